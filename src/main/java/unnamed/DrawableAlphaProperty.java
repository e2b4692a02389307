/*
 * Exposes a drawable's alpha as a Property that can be animated. Drawable.getAlpha exists only
 * from API 19, so below that the last value passed to set is kept in a weak map keyed by drawable.
 * Drawables that are garbage collected drop out of the map, and a drawable never set reads as
 * fully opaque, 255.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {

    public static final Property<Drawable, Integer> DRAWABLE_ALPHA = new DrawableAlphaProperty();

    private final WeakHashMap<Drawable, Integer> alphaMap = new WeakHashMap<>();

    private DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public Integer get(Drawable object) {
        if (Build.VERSION.SDK_INT >= 19) {
            return object.getAlpha();
        }

        if (alphaMap.containsKey(object)) {
            return alphaMap.get(object);
        }

        return 255;
    }

    @Override
    public void set(Drawable object, Integer value) {
        if (Build.VERSION.SDK_INT < 19) {
            alphaMap.put(object, value);
        }
        object.setAlpha(value);
    }
}
