// Stand-in for XPopup's CheckView (the library is not served): only what PopupListAdapter uses.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A check mark drawn in the colour given to setColor.
 */
public class CheckView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.moveTo(getWidth() * 0.1f, getHeight() * 0.5f);
        path.lineTo(getWidth() * 0.4f, getHeight() * 0.8f);
        path.lineTo(getWidth() * 0.9f, getHeight() * 0.2f);
        canvas.drawPath(path, paint);
    }
}
