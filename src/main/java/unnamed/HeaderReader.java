/*
 * Reads HTTP header lines from a buffered source up to the first empty line. One byte budget is
 * shared by every line this reader reads.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Headers;
import okio.BufferedSource;

public final class HeaderReader {
   private final BufferedSource source;
   private long limit;

   public HeaderReader(BufferedSource source) {
      this.source = source;
      // 262144 characters (256 Ki) is the budget for all lines together, not for each line.
      this.limit = 262144L;
   }

   public final Headers readHeaders() throws IOException {
      Headers.Builder builder = new Headers.Builder();

      // Header lines end at the first empty line
      while(true) {
         String line = this.readLine();
         if(line.length() == 0) {
            return builder.build();
         }
         builder.addLenient$okhttp(line);
      }
   }

   public final String readLine() throws IOException {
      // Throws if no line end appears within the remaining limit. Once earlier lines have used up
      // the budget, even a short line can fail.
      String line = this.source.readUtf8LineStrict(this.limit);
      // Only the line's characters are subtracted; the line terminators are not counted.
      this.limit -= (long)line.length();
      return line;
   }
}
