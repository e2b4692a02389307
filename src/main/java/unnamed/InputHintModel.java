/*
 * A view model holding two observable strings, preset with sample hint texts for a user name and a
 * description, each exposed through a getter.
 */
package unnamed;

public final class InputHintModel extends BaseViewModel {
    private final StringObservableField userNameHint = new StringObservableField("这是一个用户名字");
    private final StringObservableField descriptionHint = new StringObservableField("这是一个描述");

    public final StringObservableField getDescriptionHint() {
        return descriptionHint;
    }

    public final StringObservableField getUserNameHint() {
        return userNameHint;
    }
}
