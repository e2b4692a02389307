/*
 * Base Source that passes reads, timeouts and closing straight to a wrapped source, so a subclass
 * overrides only the calls it wants to change.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public abstract class ForwardingSource implements Source {
   private final Source delegate;

   public ForwardingSource(Source delegate) {
      this.delegate = delegate;
   }

   public final Source delegate() {
      return this.delegate;
   }

   @Override
   public long read(Buffer sink, long byteCount) throws IOException {
      // Returns the delegate's byte count unchanged, including -1 at end of stream.
      return this.delegate.read(sink, byteCount);
   }

   @Override
   public Timeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public void close() throws IOException {
      this.delegate.close();
   }

   @Override
   public String toString() {
      // Example: a subclass named Counting wrapping source S prints as "Counting(S)".
      return this.getClass().getSimpleName() + '(' + this.delegate + ')';
   }

   /**
    * Returns the same delegate as delegate().
    */
   public final Source _deprecated_delegate() {
      return this.delegate;
   }
}
