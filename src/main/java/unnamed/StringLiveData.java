package unnamed;

/**
 * Text held for a two-way bound field: starts as "" and is never null, because the screens read
 * its length without a check.
 */
public final class StringLiveData extends androidx.lifecycle.MutableLiveData<String> {
    public StringLiveData() {
        super("");
    }

    @Override
    public void setValue(String value) {
        super.setValue(value == null ? "" : value);
    }

    @Override
    public String getValue() {
        String value = super.getValue();
        return value == null ? "" : value;
    }
}
