/*
 * Returns the last VideoDefinition in a VideoSerial's definition list. The receiver must be
 * non-null, and an empty list gives index -1, so get throws.
 */
package unnamed;

import com.bradabex.base_library.bean.VideoDefinition;
import kotlin.jvm.internal.Intrinsics;
import com.bradabex.base_library.bean.VideoSerial;

public final class VideoSerialKt {
    public static final VideoDefinition getMostDefinitionUrl(VideoSerial videoSerial) {
        Intrinsics.checkNotNullParameter(videoSerial, "$this$getMostDefinitionUrl");
        return videoSerial.getVideoDefinition().get(videoSerial.getVideoDefinition().size() - 1);
    }
}
