/*
 * Draws a round stamp: a stroked circle with text laid out one character at a time along its upper
 * arc. Colours, stroke width, text and angular spacing come from the Seal attributes read at
 * construction. Radius and text size are recomputed from the view width on every draw. Drawing
 * goes into a fresh bitmap, which is then copied onto the view's canvas.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.pridevex.group.common.R;

public class SealView extends View {
	public SealView(Context context) {
		super(context);
	}

	/**
	 * 初始化自定义属性
	 *
	 * @param attrs       布局文件中的属性集合
	 * @param defStyleRes 传给 obtainStyledAttributes 的默认样式属性
	 */
	public final void initAttributes(AttributeSet attrs, int defStyleRes) {
		final TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.Seal, defStyleRes, 0);
		text = attributes.getString(R.styleable.Seal_scale_text);
		attributes.getDimension(R.styleable.Seal_scale_text_size, 20);
		textColor = attributes.getColor(R.styleable.Seal_scale_text_color, getResources().getColor(R.color.color_333333));
		// Angular spacing in degrees, default 50. Each character's arc starts half of this further
		// along.
		textPadding = attributes.getFloat(R.styleable.Seal_scale_text_padding, 50f);
		// Defaults to 3 pixels.
		strokeWidth = attributes.getDimensionPixelSize(R.styleable.Seal_circle_stroke_width, 3);
		circleColor = attributes.getColor(R.styleable.Seal_circle_color, getResources().getColor(R.color.color_333333));
		attributes.getDimensionPixelSize(R.styleable.Seal_circle_radius, 7);
		attributes.recycle();
	}

	public String text;
	public float textPadding;
	public int textColor;
	public int radius;
	public int strokeWidth;
	public int center;
	public int circleColor;

	public SealView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(attrs, defStyleAttr);
	}

	public SealView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs, 0);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		/**创建画布和画笔**/
		Bitmap bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvasNew = new Canvas(bitmap);
		Paint paint = new Paint();
		// 设置空心圆
		center = canvasNew.getWidth() / 2;// 获取圆心的x坐标
		// With integer division, a width of 200 and a stroke of 3 give center 100 and radius 100 -
		// 1 = 99.
		radius = center - strokeWidth / 2;
		paint.setColor(circleColor);// 设置画笔的颜色
		paint.setStyle(Paint.Style.STROKE);// 设置空心
		paint.setStrokeWidth(strokeWidth);// 设置空心边框的宽度
		paint.setAntiAlias(true);// 抗锯齿效果
		canvasNew.drawCircle(center, center, radius, paint);// 画空心圆
		/**设置进行写文字的画笔**/
		Paint textPaint = new Paint();
		textPaint.setColor(textColor);
		textPaint.setTypeface(Typeface.DEFAULT_BOLD);
		textPaint.setTextAlign(Paint.Align.CENTER);
		// Integer division again: a radius of 99 gives 99 / 5 + 5 = 24.
		textPaint.setTextSize(radius / 5 + 5);
		/**画绕着圆形上的文字**/
		// 画文字  将文字放在矩形里面，这样文字就可以绕着圆心绘制了
		RectF mRectF = new RectF(0, 0, 2 * radius, 2 * radius);// 矩形
		float startAngle;// 绘制的开始角度
		String sealText = text != null ? text : "";
		// Centres the text about the top of the circle. With padding 50 and four characters: 90 +
		// 50 * 1 - 6.25 = 133.75 degrees.
		startAngle = (float) (90.0f + textPadding * (sealText.length() / 4f) - textPadding / 8f);
		// A null text draws no characters, only the circle.
		for (int i = 0; i < sealText.length(); i++) {
			Path path = new Path();
			// Canvas angles run clockwise from the right. The first arc starts at -133.75, in the
			// upper left, and each later character starts 25 degrees further clockwise, sweeping
			// 50.
			path.addArc(mRectF, -(startAngle - i * (textPadding / 2)), textPadding);
			// The offsets use integer division of the radius, giving -33 and 33 for a radius of
			// 99.
			canvasNew.drawTextOnPath(String.valueOf(sealText.charAt(i)), path, -radius / 3, radius / 3, textPaint);
		}
		canvas.drawBitmap(bitmap, 0, 0, null);
	}
}
