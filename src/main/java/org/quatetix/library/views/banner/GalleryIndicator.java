/*
 * Draws page dots from styled attributes read once in the constructor. onMeasure asks for exactly
 * the dots' width plus padding, and onDraw centres the row in whatever size it gets, so the row
 * stays centred when the view is stretched. setCount changes the size and so triggers a relayout;
 * setSeletion only redraws.
 */
package org.quatetix.library.views.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import org.quatetix.library.Attr;

/**
 * A row of count dots, the selected one in its own colour. point_style 0 draws circles of
 * point_size, 1 squares of point_size with corners rounded by point_radius; space is the gap.
 */
public class GalleryIndicator extends View {

	/**
	 * This order fixes the TypedArray indices read in the constructor: 0 is count and 6 is
	 * point_style.
	 */
	private static final int[] ATTRS = { Attr.count, Attr.space, Attr.point_size,
			Attr.point_seleted_color, Attr.point_normal_color, Attr.point_radius, Attr.point_style };

	private int count;
	/**
	 * Index of the highlighted dot; a value outside 0..count-1 highlights none.
	 */
	private int selection;
	private int space;
	private int pointSize;
	private int selectedColor;
	private int normalColor;
	private int radius;
	private int style;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();

	public GalleryIndicator(Context context) {
		this(context, null);
	}

	public GalleryIndicator(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GalleryIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		float density = getResources().getDisplayMetrics().density;
		TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyle, 0);
		count = a.getInt(0, 0);
		// Defaults are given in dp and truncated to pixels: at density 2 they are space 12, size
		// 16 and radius 4.
		space = a.getDimensionPixelSize(1, (int) (6 * density));
		pointSize = a.getDimensionPixelSize(2, (int) (8 * density));
		selectedColor = a.getColor(3, Color.WHITE);
		normalColor = a.getColor(4, Color.GRAY);
		radius = a.getDimensionPixelSize(5, (int) (2 * density));
		style = a.getInt(6, 0);
		// The TypedArray must not be read after it is recycled.
		a.recycle();
	}

	public void setCount(int count) {
		this.count = count;
		requestLayout();
		invalidate();
	}

	public void setSeletion(int position) {
		selection = position;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// n dots need n sizes plus n-1 gaps, so 5 dots of 16 px with 12 px gaps need 80 + 48 = 128
		// px. Math.max keeps zero dots from producing a negative gap.
		int width = getPaddingLeft() + getPaddingRight() + count * pointSize + Math.max(0, count - 1) * space;
		int height = getPaddingTop() + getPaddingBottom() + pointSize;
		// resolveSize uses an EXACTLY spec as given and caps the wanted size at an AT_MOST limit.
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int total = count * pointSize + Math.max(0, count - 1) * space;
		// Centres the row in the padded area: in a 200 px view with no padding, a 128 px row
		// starts at 36.
		float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f;
		float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - pointSize) / 2f;
		for (int i = 0; i < count; i++) {
			paint.setColor(i == selection ? selectedColor : normalColor);
			rect.set(left, top, left + pointSize, top + pointSize);
			// Any style other than 1 draws circles.
			if (style == 1) {
				canvas.drawRoundRect(rect, radius, radius, paint);
			} else {
				canvas.drawOval(rect, paint);
			}
			left += pointSize + space;
		}
	}
}
