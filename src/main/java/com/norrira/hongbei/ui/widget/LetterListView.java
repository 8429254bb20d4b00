/*
 * Side index bar that draws the 26 letters A-Z evenly spaced down its padded height and turns
 * touches into letter selections. onTouchEvent maps the finger's Y to an index and stores it in
 * choose, so onDraw highlights that letter. It also passes the letter to the registered listener
 * through notifyListener. choose goes back to -1 when the gesture ends, so no letter stays
 * highlighted.
 */
package com.norrira.hongbei.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norrira.hongbei.utils.DensityUtil;

/**
 * 右侧A-Z字母索引条
 * Touching it reports the letter under the finger with visibility true (on down and whenever the
 * letter changes while moving), and false when the finger is lifted.
 */
public class LetterListView extends View {

    /**
     * 字母（大写，与城市拼音首字母一致）
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 当前选中的字母，-1为没有
     */
    private int choose = -1;

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(DensityUtil.dipToPx(context, 12));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return;
        }
        // Each letter gets an equal slice. With 520px of content height each slice is 20px, and
        // letter i is centred at paddingTop + 20*i + 10.
        float itemHeight = height / (float) LETTERS.length;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#FF5722") : Color.parseColor("#666666"));
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            // Subtracting half of ascent+descent shifts the baseline so the glyphs are centred on
            // centerY instead of standing on it.
            canvas.drawText(LETTERS[i], x, centerY - (fontMetrics.ascent + fontMetrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Y is mapped with the same slices onDraw uses. With 520px and 26 letters, a touch 50px
        // below the top padding gives 50/520*26 = 2.5, which truncates to 2 (C). The clamp keeps
        // touches above or below the bar on A or Z, and a zero height falls back to A.
        int index = height <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                choose = index;
                notifyListener(LETTERS[index], true);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves that stay on the same letter send nothing, so the listener hears each
                // letter change once.
                if (index != choose) {
                    choose = index;
                    notifyListener(LETTERS[index], true);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reports the last highlighted letter with false. choose is below 0 only when no
                // DOWN was seen, and then the letter under the finger is used.
                notifyListener(LETTERS[choose < 0 ? index : choose], false);
                choose = -1;
                invalidate();
                break;
            default:
                break;
        }
        // Always consumes the event, so this view keeps receiving the MOVE and UP events of the
        // gesture.
        return true;
    }

    private void notifyListener(String letter, boolean visibility) {
        if (onTouchingLetterChangedListener != null) {
            onTouchingLetterChangedListener.onTouchingLetterChanged(letter, visibility);
        }
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * 触摸字母变化监听
     */
    public interface OnTouchingLetterChangedListener {
        /**
         * @param s          字母
         * @param visibility 是否显示中间的大字母
         */
        void onTouchingLetterChanged(String s, boolean visibility);
    }
}
