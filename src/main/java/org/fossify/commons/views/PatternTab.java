/*
 * Turns a drag across a 3 by 3 dot grid, drawn below the title, into dot indexes 0 to 8 counted
 * row by row. On release the indexes become a digit string hashed by PinTab.hashOf. That hash is
 * stored for a repeat, matched against the repeat, or matched against the stored hash, with
 * PasswordState counting misses. initTab writes to the title, so it must follow inflation.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import org.fossify.messages.R;

import unnamed.AppLockCallback;
import unnamed.Config;
import unnamed.PasswordState;
import unnamed.TabView;

/**
 * The app-lock tab for a pattern: a 3 by 3 grid of dots under the title, joined by dragging, and
 * the check of the pattern's hash against the stored one. Without a stored hash it sets a new
 * pattern, drawn twice.
 */
public class PatternTab extends LinearLayout implements TabView {
    public static final int PROTECTION_PATTERN = 0;
    /**
     * Shorter patterns are refused before hashing and never count as a wrong try.
     */
    private static final int MIN_DOTS = 4;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<Integer> pattern = new ArrayList<>();
    /**
     * Negative means no finger is down, so onDraw draws no line to it.
     */
    private float touchX = -1f;
    private float touchY = -1f;
    private TextView title;
    private String requiredHash = "";
    private String newHash = "";
    private AppLockCallback callback;
    /** The wait after too many wrong patterns; only a set pattern is checked and counted. */
    private PasswordState passwordState;

    public PatternTab(Context context) {
        this(context, null);
    }

    public PatternTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout skips onDraw by default; this turns it back on so the grid is drawn.
        setWillNotDraw(false);
        dotPaint.setColor(0xFF9E9E9E);
        selectedPaint.setColor(0xFF1E88E5);
        selectedPaint.setStrokeWidth(8f * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        title = findViewById(R.id.pattern_lock_title);
    }

    @Override
    public final void initTab(String requiredHash, AppLockCallback callback) {
        this.requiredHash = requiredHash;
        this.callback = callback;
        title.setText(requiredHash.isEmpty() ? R.string.enter_new_pattern : R.string.enter_pattern);
        if (!requiredHash.isEmpty()) {
            passwordState = new PasswordState(new Config(getContext()));
            passwordState.listener = () -> title.setText(passwordState.locked ? getContext().getString(R.string.too_many_wrong_tries, passwordState.secondsLeft) : getContext().getString(R.string.enter_pattern));
            passwordState.resumeWait();
        }
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        if (!isVisible) {
            clearPattern();
        }
    }

    private float gridTop() {
        return title != null ? title.getBottom() : 0f;
    }

    private float cellSize() {
        // Square cells, as large as fit under the title. Example: width 900, height 1100 and title
        // bottom 200 give min(900, 900)/3 = 300 px.
        return Math.min(getWidth(), getHeight() - gridTop()) / 3f;
    }

    private float dotX(int dot) {
        // Centred across the width: in that example dot 4 sits at x 0 + 300*1.5 = 450 and y 200 +
        // 300*1.5 = 650.
        return (getWidth() - cellSize() * 3f) / 2f + cellSize() * (dot % 3 + 0.5f);
    }

    private float dotY(int dot) {
        return gridTop() + cellSize() * (dot / 3 + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = cellSize() / 10f;
        // Segments follow the order in which dots were reached, not their indexes.
        for (int i = 1; i < pattern.size(); i++) {
            canvas.drawLine(dotX(pattern.get(i - 1)), dotY(pattern.get(i - 1)), dotX(pattern.get(i)), dotY(pattern.get(i)), selectedPaint);
        }
        if (!pattern.isEmpty() && touchX >= 0f) {
            int last = pattern.get(pattern.size() - 1);
            canvas.drawLine(dotX(last), dotY(last), touchX, touchY, selectedPaint);
        }
        for (int dot = 0; dot < 9; dot++) {
            boolean selected = pattern.contains(dot);
            // Radius is a tenth of a cell, 30 px in the example, and 45 px when selected.
            canvas.drawCircle(dotX(dot), dotY(dot), selected ? radius * 1.5f : radius, selected ? selectedPaint : dotPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch starts a fresh pattern.
                clearPattern();
                // a drawn line is no swipe to another tab of the lock screen's pager
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through: the first touch may already be on a dot
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                for (int dot = 0; dot < 9; dot++) {
                    // The hit radius is a third of a cell and centres are a cell apart, so one
                    // event adds at most one dot; a dot crossed between two move events is
                    // skipped.
                    if (!pattern.contains(dot) && Math.hypot(touchX - dotX(dot), touchY - dotY(dot)) < cellSize() / 3f) {
                        pattern.add(dot);
                        performHapticFeedback(1, 2);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Cleared first so no line to the finger remains; every non-empty path through
                // patternDrawn clears and redraws.
                touchX = -1f;
                patternDrawn();
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void patternDrawn() {
        if (pattern.isEmpty()) {
            return;
        }
        // While locked, a drawing is discarded, neither checked nor counted.
        if (passwordState != null && passwordState.locked) {
            clearPattern();
            Toast.makeText(getContext(), getContext().getString(R.string.too_many_wrong_tries, passwordState.secondsLeft), Toast.LENGTH_LONG).show();
            return;
        }
        if (pattern.size() < MIN_DOTS) {
            clearPattern();
            Toast.makeText(getContext(), R.string.pattern_too_short, Toast.LENGTH_LONG).show();
            return;
        }
        StringBuilder text = new StringBuilder();
        for (int dot : pattern) {
            // Example: dots 0, 1, 2, 5 give the text 0125.
            text.append(dot);
        }
        String hash = PinTab.hashOf(text.toString());
        clearPattern();
        // First drawing of a new pattern: its hash waits in newHash for the repeat.
        if (requiredHash.isEmpty() && newHash.isEmpty()) {
            newHash = hash;
            title.setText(R.string.repeat_pattern);
        } else if (requiredHash.isEmpty() ? newHash.equals(hash) : requiredHash.equals(hash)) {
            if (callback != null) {
                callback.receivedHash(hash, PROTECTION_PATTERN);
            }
        } else {
            Toast.makeText(getContext(), R.string.wrong_pattern, Toast.LENGTH_LONG).show();
            // A failed repeat restarts the new-pattern flow; a stored hash means initTab created
            // passwordState, so wrongTry has one.
            if (requiredHash.isEmpty()) {
                newHash = "";
                title.setText(R.string.enter_new_pattern);
            } else {
                passwordState.wrongTry();
            }
        }
    }

    private void clearPattern() {
        pattern.clear();
        touchX = -1f;
        invalidate();
    }
}
