/*
 * Holds seven separate State holders for loading, error, empty, success, refresh, data and
 * complete, created once per instance. Each getter returns the same object every time, so every
 * caller shares one holder per state.
 */
package unnamed;

public final class LiveDataBundle extends BaseViewModel {
    private final State loadingState = new State();
    private final State errorState = new State();
    private final State emptyState = new State();
    private final State successState = new State();
    private final State refreshState = new State();
    private final State dataState = new State();
    private final State completeState = new State();

    public final State getDataState() {
        return this.dataState;
    }

    public final State getSuccessState() {
        return this.successState;
    }

    public final State getLoadingState() {
        return this.loadingState;
    }

    public final State getRefreshState() {
        return this.refreshState;
    }

    public final State getCompleteState() {
        return this.completeState;
    }

    public final State getEmptyState() {
        return this.emptyState;
    }

    public final State getErrorState() {
        return this.errorState;
    }
}
