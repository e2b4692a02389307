/*
 * drawShapeInRect turns the bounds into a size through CornerSize.getCornerSize and passes it,
 * with the centre point, to drawShape.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/**
 * 形状绘制器
 */
public class ShapeDrawer
{
    public void drawShape(Canvas canvas, float cx, float cy, float size)
    {
        throw null;
    }

    public void drawShapeInRect(Canvas canvas, float cx, float cy, RectF bounds, CornerSize scaler)
    {
        this.drawShape(canvas, cx, cy, scaler.getCornerSize(bounds));
    }
}
