/*
 * Draws its image as a circle. Each image setter turns the drawable into a bitmap, and
 * updateShader builds a BitmapShader whose matrix center-crops that bitmap into the area inside
 * the border. onDraw paints a filled circle with that shader and, for a non-zero border width, a
 * stroked ring. isReady and needsUpdate hold back shader building until construction is done, and
 * onSizeChanged rebuilds it for each new size. With the photo_view attribute set, pressing the
 * view opens a full-screen dialog that shows the same drawable in a PhotoView.
 */
package com.pridevex.group.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.pridevex.group.common.R;
import com.pridevex.group.common.util.LogUtils;

/**
 * 功能描述：圆形图片，保证图片和imageView大小一样
 */
public class CircleImage extends AppCompatImageView implements View.OnClickListener {


    public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;


    public final RectF borderRect = new RectF();
    public int bitmapHeight;
    public final RectF imageRect = new RectF();
    public BitmapShader shader;
    /**
     * Reused for every rebuild and reset to identity first, so scale and translation never pile up
     * across calls.
     */
    public final Matrix shaderMatrix = new Matrix();


    public final Paint imagePaint = new Paint();
    public final Paint borderPaint = new Paint();
    public int borderColor = Color.BLACK;
    public int borderWidth = 0;


    public Bitmap bitmap;
    /**
     * Has no field initializer, so a true value set while the superclass constructor runs is not
     * reset when this class's fields are initialized.
     */
    public boolean needsUpdate;
    public int bitmapWidth;
    public float borderRadius;
    public float circleRadius;


    public boolean photoViewEnabled;

    public Dialog photoDialog;
    public PhotoView photoView;


    public final Bitmap toBitmap(final Drawable drawable) {


        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            final Bitmap bitmap;
            if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                // A ColorDrawable, or any drawable without a positive intrinsic size, is drawn
                // into a 2x2 bitmap and the shader stretches it.
                bitmap = Bitmap.createBitmap(2, 2, DEFAULT_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), DEFAULT_CONFIG);
            }
            final Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (final OutOfMemoryError e) {
            return null;
        }
    }

    public final void updateShader() {
        // While the superclass constructor runs, this class's final paints and matrix are not yet
        // assigned, so the work is only flagged here and done once a constructor sets isReady.
        if (!isReady) {
            needsUpdate = true;
            return;
        }
        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        // Before the first layout the width and height are 0; onSizeChanged calls this method
        // again with the real size.
        imageRect.set(0, 0, getWidth(), getHeight());

        // Example with a 100x100 view and borderWidth 4: the ring's stroke is centered at radius
        // 48, so it spans 46 to 50 and meets the view edge, while borderRect is (4,4,96,96) and
        // circleRadius is 46, which meets the ring's inner edge.
        borderRadius = Math.min((imageRect.height() - borderWidth) / 2.0f, (imageRect.width() - borderWidth) / 2.0f);

        borderRect.set(borderWidth, borderWidth, imageRect.width() - borderWidth, imageRect.height() - borderWidth);
        circleRadius = Math.min(borderRect.height() / 2.0f, borderRect.width() / 2.0f);

        shaderMatrix.set(null);

        float dx = 0;
        float dy = 0;
        float scale;
        // The cross products compare aspect ratios without division. The test is true when the
        // bitmap is relatively wider than borderRect, so the height fills the rect and the width
        // overflow is split evenly. A 200x100 bitmap in 92x92 scales by 0.92 to 184 wide and
        // shifts left by 46, half of the 92-pixel overflow.
        if (borderRect.height() * bitmapWidth > borderRect.width() * bitmapHeight) {
            scale = borderRect.height() / (float) bitmapHeight;
            dx = (borderRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = borderRect.width() / (float) bitmapWidth;
            dy = (borderRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // The offset is rounded to whole pixels and moved by borderWidth so the bitmap sits inside
        // borderRect, whose center is the view center that onDraw uses.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

        shader.setLocalMatrix(shaderMatrix);

        invalidate();
    }


    @Override
    public void onDraw(final Canvas canvas) {
        // super.onDraw is not called, so the drawable appears only through the shader circle.
        if (getDrawable() == null) {
            return;
        }

        canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius, imagePaint);
        if (borderWidth != 0) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
        }
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(final int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }
        this.borderColor = borderColor;
        // A color change only affects the ring paint, so unlike a width change it needs no shader
        // rebuild.
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(final int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }
        this.borderWidth = borderWidth;
        updateShader();
    }

    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    public void setScaleType(final ScaleType scaleType) {
        // Only CENTER_CROP is accepted, and then nothing is done because the constructors already
        // set it on the superclass.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    @Override
    public void setAdjustViewBounds(final boolean adjustViewBounds) {
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override
    public void setImageBitmap(final Bitmap bm) {
        super.setImageBitmap(bm);
        // Every image setter records the new bitmap and then rebuilds the shader that onDraw
        // paints from.
        this.bitmap = bm;

        updateShader();
    }

    @Override
    public void setImageDrawable(final Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = toBitmap(drawable);

        updateShader();
    }

    @Override
    public void setImageResource(final int resId) {
        super.setImageResource(resId);
        this.bitmap = toBitmap(getDrawable());

        updateShader();
    }

    @Override
    public void setImageURI(final Uri uri) {
        super.setImageURI(uri);
        bitmap = toBitmap(getDrawable());

        updateShader();
    }

    public boolean isReady;

    public CircleImage(final Context context) {
        super(context);
        super.setScaleType(DEFAULT_SCALE_TYPE);

        // Carries out any update requested while the superclass constructor ran, now that the
        // fields exist.
        isReady = true;

        if (needsUpdate) {
            updateShader();
            needsUpdate = false;
        }
    }

    public CircleImage(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImage(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);

        // Attributes are read before the held-back update below, so a border from XML is already
        // part of the geometry.
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
        borderColor = a.getColor(R.styleable.CircleImageView_border_color, Color.BLACK);
        photoViewEnabled = a.getBoolean(R.styleable.CircleImageView_photo_view,false);


        a.recycle();

        super.setScaleType(DEFAULT_SCALE_TYPE);

        isReady = true;

        if (needsUpdate) {
            updateShader();
            needsUpdate = false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            LogUtils.e("up");

        } else if (event.getAction() == MotionEvent.ACTION_DOWN && photoViewEnabled) {

            // The dialog and its views are built on the first press only; later presses just put
            // the current drawable into the kept PhotoView.
            Drawable drawable = getDrawable();
            if (photoDialog == null) {
                photoDialog = new Dialog(getContext(), R.style.Dialog_Fullscreen);
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_photo_viewer, null);
                photoView = contentView.findViewById(R.id.photo_show);
                ImageView back = contentView.findViewById(R.id.iv_back_photoviewer);
                photoView.setImageDrawable(drawable);
                back.setOnClickListener(this);
                contentView.setLayoutParams(new ViewGroup.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels, getContext().getResources().getDisplayMetrics().heightPixels));
                photoDialog.setContentView(contentView);
                photoDialog.getWindow().setGravity(Gravity.RIGHT);
                photoDialog.getWindow().setWindowAnimations(R.style.rightDialog_Animation);
            } else {
                photoView.setImageDrawable(drawable);
            }
            photoDialog.show();
        }

        // The event is still passed on, so the view's normal touch and click handling continues
        // after the dialog opens.
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onClick(View view) {
        // The dialog's back button is the only view this class gives this listener.
        if (view.getId() == R.id.iv_back_photoviewer) {
            photoDialog.dismiss();
        }
    }
}
