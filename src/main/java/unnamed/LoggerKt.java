/*
 * Logging helpers for the okhttp task runner. log writes a fine-level line naming the queue, a
 * padded tag and the task. formatDuration renders a nanosecond duration in short form.
 */
package unnamed;

import java.util.Arrays;
import java.util.logging.Logger;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

public final class LoggerKt {
   public static final void log(Task message, TaskQueue logLevel, String tag) {
      logMessage(message, logLevel, tag);
   }

   // Rounds a nanosecond duration to the nearest s, ms or µs and right-aligns it to six characters
   public static final String formatDuration(long nanos) {
      StringBuilder builder = new StringBuilder();
      // Negative values subtract half a unit, because integer division rounds toward zero.
      // Example: -1500000 ns gives (-2000000) / 1000000 = -2, shown as " -2 ms".
      if(nanos <= -999500000L) {
         builder.append((nanos - 500000000L) / 1000000000L);
         builder.append(" s ");
      } else if(nanos <= -999500L) {
         builder.append((nanos - 500000L) / 1000000L);
         builder.append(" ms");
      } else if(nanos <= 0L) {
         builder.append((nanos - 500L) / 1000L);
         builder.append(" µs");
      } else if(nanos < 999500L) {
         builder.append((nanos + 500L) / 1000L);
         builder.append(" µs");
      } else if(nanos < 999500000L) {
         // Example: 1500000 ns gives (1500000 + 500000) / 1000000 = 2, and padding makes it "  2
         // ms".
         builder.append((nanos + 500000L) / 1000000L);
         builder.append(" ms");
      } else {
         builder.append((nanos + 500000000L) / 1000000000L);
         // " s " carries a trailing space so seconds line up with the two-letter units.
         builder.append(" s ");
      }

      String duration = builder.toString();
      String formatted = String.format("%6s", Arrays.copyOf(new Object[]{duration}, 1));
      return formatted;
   }

   private static final void logMessage(Task task, TaskQueue queue, String tag) {
      Logger logger = TaskRunner.Companion.getLogger();
      // The tag is left-aligned in 22 characters so task names line up. Nothing is written unless
      // the logger's level lets fine messages through.
      logger.fine(queue.getName$okhttp() + " " + String.format("%-22s", tag) + ": " + task.getName());
   }
}
