/*
 * Glide decoder that turns a GIF InputStream into a GifDrawable. decode reads the whole stream
 * into memory and passes the bytes to a ByteBuffer-based GIF decoder. handles accepts a source
 * only when animation is not disabled and the registered header parsers identify it as a GIF.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements com.bumptech.glide.load.ResourceDecoder<InputStream, GifDrawable> {
   private final List<ImageHeaderParser> parsers;
   private final com.bumptech.glide.load.ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
   private final ArrayPool arrayPool;

   public StreamGifDecoder(List<ImageHeaderParser> parsers, com.bumptech.glide.load.ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder, ArrayPool arrayPool) {
      this.parsers = parsers;
      this.gifDecoder = gifDecoder;
      this.arrayPool = arrayPool;
   }

   @Override
   public boolean handles(InputStream source, com.bumptech.glide.load.Options options) throws IOException {
      // If animation is disabled, the check short-circuits and the stream's header is never read.
      return !((Boolean)options.get(GifOptions.DISABLE_ANIMATION)).booleanValue() && com.bumptech.glide.load.ImageHeaderParserUtils.getType(this.parsers, source, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
   }

   @Override
   public Resource<GifDrawable> decode(InputStream source, int width, int height, com.bumptech.glide.load.Options options) throws IOException {
      byte[] data = readStream(source);
      // null means the stream could not be read, and it is passed on as a null result rather than
      // an exception.
      if(data == null) {
         return null;
      } else {
         ByteBuffer byteBuffer = ByteBuffer.wrap(data);
         return this.gifDecoder.decode(byteBuffer, width, height, options);
      }
   }

   private static byte[] readStream(InputStream source) {
      // 16384 bytes is only the starting capacity; the stream grows to fit the whole input.
      ByteArrayOutputStream baos = new ByteArrayOutputStream(16384);

      try {
         byte[] buffer = new byte[16384];

         int n;
         // Copies chunks of up to 16 KiB until read returns -1, so the entire stream is held in
         // memory before decoding.
         while((n = source.read(buffer)) != -1) {
            baos.write(buffer, 0, n);
         }

         baos.flush();
      } catch (IOException e) {
         // Warns only when logging for this tag is enabled at that level. The read error is
         // swallowed either way.
         if(Log.isLoggable("StreamGifDecoder", 5)) {
            Log.w("StreamGifDecoder", "Error reading data from stream", e);
         }

         return null;
      }

      return baos.toByteArray();
   }
}
