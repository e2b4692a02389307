package unnamed;

import io.reactivex.Flowable;

/**
 * A Flowable operator over one upstream Flowable. RxJava's own class of this name is
 * package-private, so operators outside its package extend this one.
 */
public abstract class AbstractFlowableWithUpstream<T, R> extends Flowable<R> {
    protected final Flowable<T> source;

    public AbstractFlowableWithUpstream(Flowable<T> source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        this.source = source;
    }
}
