/*
 * Draws a 3x3 grid of rings and turns touch strokes into an ordered list of cells. It keeps the
 * pattern list and the patternDrawLookup grid in step, so a used cell is never hit again.
 * onTouchEvent dispatches to handleActionDown, handleActionMove and handleActionUp, which hit-test
 * against the square sizes set in onSizeChanged and report to the PatternListener. Callers show a
 * stored pattern with setPattern and setDisplayMode; in Animate mode onDraw rebuilds the lookup
 * from the clock and keeps redrawing to replay the cells. Instance state stores the pattern as
 * GestureManager's digit string.
 */
package com.calvetor.merchant.utils.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.calvetor.merchant.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 pattern lock. The finger draws a path through the cells; the listener hears when a pattern
 * starts, grows, is cleared and is finished (finger lifted). Cells skipped over in a straight line
 * are added on the way, each cell at most once.
 */
public class LockPatternView extends View {

    /**
     * This is the time each cell gets in the Animate replay. A cycle has one slot per cell plus
     * one, so four cells loop every 3500 ms.
     */
    private static final int ANIMATE_CELL_MILLIS = 700;

    /**
     * One cell of the grid. There is one instance per cell, so equals also compares by position.
     */
    public static class PatternCell {
        /**
         * Built once in the static block; of hands out these shared instances, so two cells at the
         * same position are also the same object.
         */
        private static final PatternCell[][] CELLS = new PatternCell[3][3];

        static {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    CELLS[i][j] = new PatternCell(i, j);
                }
            }
        }

        private final int row;
        private final int column;

        private PatternCell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static PatternCell of(int row, int column) {
            // Rejects anything outside 0..2. stringToPattern only passes digits 0 to 8, and those
            // map inside this range.
            if (row < 0 || row > 2 || column < 0 || column > 2) {
                throw new IllegalArgumentException("cell out of range: " + row + "," + column);
            }
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof PatternCell)) {
                return false;
            }
            PatternCell other = (PatternCell) o;
            return row == other.row && column == other.column;
        }

        @Override
        public int hashCode() {
            // This is the same number GestureManager writes as a digit, e.g. row 2, column 1 gives
            // 7.
            return row * 3 + column;
        }

        @Override
        public String toString() {
            return "(row=" + row + ",clmn=" + column + ")";
        }
    }

    /**
     * Correct: normal drawing. Animate: the pattern is replayed cell by cell. Wrong: error colour.
     */
    public enum DisplayMode {
        Correct, Animate, Wrong
    }

    public interface PatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<PatternCell> pattern);

        void onPatternDetected(List<PatternCell> pattern);
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path currentPath = new Path();

    /**
     * Holds the cells in the order drawn. patternDrawLookup marks the same cells, except in
     * Animate mode, where it marks only the cells replayed so far.
     */
    private final ArrayList<PatternCell> pattern = new ArrayList<PatternCell>(9);
    private final boolean[][] patternDrawLookup = new boolean[3][3];

    private PatternListener patternListener;
    /**
     * Wrong changes the active colour and makes onDraw show the path even in stealth mode.
     */
    private DisplayMode displayMode = DisplayMode.Correct;
    private boolean inputEnabled = true;
    private boolean inStealthMode = false;
    private boolean tactileFeedbackEnabled = true;
    /**
     * True from the first cell hit until the finger lifts; while it is true, onDraw extends the
     * path to the finger.
     */
    private boolean patternInProgress = false;
    private long animatingPeriodStart;

    /**
     * Holds the last finger position, or the moving point of the replay; it is -1 before any
     * touch.
     */
    private float inProgressX = -1;
    private float inProgressY = -1;
    /**
     * These are a third of the padded width and height, set in onSizeChanged. Both are 0 before
     * layout, so every centre then falls on the padding corner.
     */
    private float squareWidth;
    private float squareHeight;

    private final int colorNormal;
    private final int colorCorrect;
    private final int colorWrong;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Unselected rings and dots use this fixed colour; selected ones use colorCorrect or
        // colorWrong.
        colorNormal = 0xFFCCCCCC;
        colorCorrect = getResources().getColor(R.color.yellow_ba14);
        colorWrong = getResources().getColor(R.color.gesture_pwd_error);
        // Stroke widths scale with density, e.g. at density 2 a ring stroke is 4 px and the path 8
        // px.
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2 * density);
        dotPaint.setStyle(Paint.Style.FILL);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(4 * density);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(PatternListener listener) {
        this.patternListener = listener;
    }

    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        this.tactileFeedbackEnabled = enabled;
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        // Animate needs at least one cell, or it throws. It restarts the clock, puts the moving
        // point on the first cell's centre and clears the lookup, so onDraw marks the cells again
        // starting from none.
        if (mode == DisplayMode.Animate) {
            if (pattern.isEmpty()) {
                throw new IllegalStateException("you must have a pattern to "
                        + "animate if you want to set the display mode to animate");
            }
            animatingPeriodStart = SystemClock.elapsedRealtime();
            PatternCell first = pattern.get(0);
            inProgressX = getCenterXForColumn(first.getColumn());
            inProgressY = getCenterYForRow(first.getRow());
            clearPatternDrawLookup();
        }
        invalidate();
    }

    /**
     * Shows the given pattern in the given mode.
     */
    public void setPattern(DisplayMode mode, List<PatternCell> cells) {
        // The list and the lookup are filled before setDisplayMode, so an Animate request finds a
        // pattern; no listener is told.
        pattern.clear();
        pattern.addAll(cells);
        clearPatternDrawLookup();
        for (PatternCell cell : cells) {
            patternDrawLookup[cell.getRow()][cell.getColumn()] = true;
        }
        setDisplayMode(mode);
    }

    public void clearPattern() {
        // Clears without calling the listener, unlike a cancelled touch.
        resetPattern();
    }

    public void enableInput() {
        inputEnabled = true;
    }

    /**
     * While input is disabled, onTouchEvent returns false, so the shown pattern stays until the
     * caller sets or clears it.
     */
    public void disableInput() {
        inputEnabled = false;
    }

    private void resetPattern() {
        pattern.clear();
        clearPatternDrawLookup();
        // Mode goes back to Correct and nothing is in progress, so the next touch starts from an
        // empty grid in normal colours.
        displayMode = DisplayMode.Correct;
        patternInProgress = false;
        invalidate();
    }

    private void clearPatternDrawLookup() {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                patternDrawLookup[i][j] = false;
            }
        }
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        // The minimum is 240 dp, e.g. 480 px at density 2; the height uses the same value.
        return (int) (240 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return getSuggestedMinimumWidth();
    }

    private int resolveMeasured(int measureSpec, int desired) {
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.UNSPECIFIED:
                return desired;
            case MeasureSpec.AT_MOST:
                // Takes the larger of the limit and the minimum, e.g. an AT_MOST limit of 1000 px
                // with a 480 px minimum gives 1000 px. EXACTLY falls to the default case and uses
                // the spec size.
                return Math.max(specSize, desired);
            default:
                return specSize;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveMeasured(widthMeasureSpec, getSuggestedMinimumWidth());
        int height = resolveMeasured(heightMeasureSpec, getSuggestedMinimumHeight());
        // The smaller side sets both dimensions and keeps the grid square, e.g. 1080 by 1500 gives
        // 1080 by 1080.
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // For example, a width of 1080 with 30 px padding on each side gives squares 340 px wide.
        squareWidth = (w - getPaddingLeft() - getPaddingRight()) / 3.0f;
        squareHeight = (h - getPaddingTop() - getPaddingBottom()) / 3.0f;
    }

    private float getCenterXForColumn(int column) {
        // With padding 30 and squares of 340, column 1 is centred at 30 + 340 + 170 = 540.
        return getPaddingLeft() + column * squareWidth + squareWidth / 2f;
    }

    private float getCenterYForRow(int row) {
        return getPaddingTop() + row * squareHeight + squareHeight / 2f;
    }

    /**
     * The hit area of a cell is the inner 70% of its square.
     */
    private int getRowHit(float y) {
        // With squares of 340 px and top padding 30, the hit band is 238 px and starts 51 px into
        // the square. Row 0 then covers 81..319 and row 1 covers 421..659, so y = 330 lies in a
        // gap and gives -1.
        float hitSize = squareHeight * 0.7f;
        float offset = getPaddingTop() + (squareHeight - hitSize) / 2f;
        for (int i = 0; i < 3; i++) {
            float hitTop = offset + squareHeight * i;
            if (y >= hitTop && y <= hitTop + hitSize) {
                return i;
            }
        }
        return -1;
    }

    private int getColumnHit(float x) {
        float hitSize = squareWidth * 0.7f;
        float offset = getPaddingLeft() + (squareWidth - hitSize) / 2f;
        for (int i = 0; i < 3; i++) {
            float hitLeft = offset + squareWidth * i;
            if (x >= hitLeft && x <= hitLeft + hitSize) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns null when either axis falls in a gap or the cell is already in the pattern;
     * otherwise it returns the shared cell instance.
     */
    private PatternCell checkForNewHit(float x, float y) {
        int row = getRowHit(y);
        if (row < 0) {
            return null;
        }
        int column = getColumnHit(x);
        if (column < 0) {
            return null;
        }
        if (patternDrawLookup[row][column]) {
            return null;
        }
        return PatternCell.of(row, column);
    }

    /**
     * Adds the hit cell, and first the cell between it and the last one when the line jumps over it.
     */
    private PatternCell detectAndAddHit(float x, float y) {
        PatternCell cell = checkForNewHit(x, y);
        if (cell == null) {
            return null;
        }
        if (!pattern.isEmpty()) {
            PatternCell last = pattern.get(pattern.size() - 1);
            int dRow = cell.getRow() - last.getRow();
            int dColumn = cell.getColumn() - last.getColumn();
            // Only moves where both the row step and the column step are 0 or 2 jump over a cell.
            // Both cannot be 0, because checkForNewHit already rejected the same cell. From (0,0)
            // to (2,2), (1,1) is added first; from (0,0) to (1,2), nothing is added between.
            if ((Math.abs(dRow) == 2 || dRow == 0) && (Math.abs(dColumn) == 2 || dColumn == 0)) {
                PatternCell between = PatternCell.of(last.getRow() + dRow / 2, last.getColumn() + dColumn / 2);
                // A middle cell that is already used is not added twice.
                if (!patternDrawLookup[between.getRow()][between.getColumn()]) {
                    addCellToPattern(between);
                }
            }
        }
        addCellToPattern(cell);
        if (tactileFeedbackEnabled) {
            // The ignore flags make vibration depend only on tactileFeedbackEnabled, not on the
            // view or system haptic settings.
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
                            | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        return cell;
    }

    private void addCellToPattern(PatternCell cell) {
        patternDrawLookup[cell.getRow()][cell.getColumn()] = true;
        pattern.add(cell);
        if (patternListener != null) {
            // The listener gets a copy, so cells added later do not change a list it keeps.
            patternListener.onPatternCellAdded(new ArrayList<PatternCell>(pattern));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            // Returning false lets the events go to other views while input is off.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleActionDown(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                handleActionMove(event);
                return true;
            case MotionEvent.ACTION_UP:
                handleActionUp();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Only a stroke that had reached a cell is cleared and reported.
                if (patternInProgress) {
                    resetPattern();
                    if (patternListener != null) {
                        patternListener.onPatternCleared();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    private void handleActionDown(MotionEvent event) {
        // Each touch starts from an empty pattern. A press outside every cell tells the listener
        // the pattern is cleared.
        resetPattern();
        float x = event.getX();
        float y = event.getY();
        PatternCell hit = detectAndAddHitStarting(x, y);
        if (hit == null && patternListener != null) {
            patternListener.onPatternCleared();
        }
        inProgressX = x;
        inProgressY = y;
        invalidate();
    }

    private PatternCell detectAndAddHitStarting(float x, float y) {
        PatternCell cell = checkForNewHit(x, y);
        if (cell == null) {
            return null;
        }
        // Start is reported only for the first cell. This method also runs for every move sample,
        // so a stroke that begins in a gap starts the pattern when the finger first reaches a
        // cell.
        if (pattern.isEmpty()) {
            patternInProgress = true;
            displayMode = DisplayMode.Correct;
            if (patternListener != null) {
                patternListener.onPatternStart();
            }
        }
        return detectAndAddHit(x, y);
    }

    private void handleActionMove(MotionEvent event) {
        int historySize = event.getHistorySize();
        // Checks each batched historical point and then the current one, e.g. 3 history points
        // give 4 checks. This way a fast swipe cannot skip a cell lying between two events.
        for (int i = 0; i < historySize + 1; i++) {
            float x = i < historySize ? event.getHistoricalX(i) : event.getX();
            float y = i < historySize ? event.getHistoricalY(i) : event.getY();
            detectAndAddHitStarting(x, y);
            inProgressX = x;
            inProgressY = y;
        }
        invalidate();
    }

    private void handleActionUp() {
        // A lift with no cell does nothing. Otherwise the pattern is reported as a copy, and the
        // trailing line to the finger is no longer drawn.
        if (!pattern.isEmpty()) {
            patternInProgress = false;
            if (patternListener != null) {
                patternListener.onPatternDetected(new ArrayList<PatternCell>(pattern));
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int count = pattern.size();
        if (displayMode == DisplayMode.Animate) {
            // For example, 3 cells give a 2800 ms cycle. At 1750 ms, shown is 2, so cells 0 and 1
            // are marked and the moving point is halfway (350 of 700 ms) from cell 1 to cell 2. In
            // the first 700 ms nothing is marked and no path is drawn.
            int spent = (int) (SystemClock.elapsedRealtime() - animatingPeriodStart) % ((count + 1) * ANIMATE_CELL_MILLIS);
            int shown = spent / ANIMATE_CELL_MILLIS;
            clearPatternDrawLookup();
            for (int i = 0; i < shown && i < count; i++) {
                PatternCell cell = pattern.get(i);
                patternDrawLookup[cell.getRow()][cell.getColumn()] = true;
            }
            if (shown > 0 && shown < count) {
                float percent = (float) (spent % ANIMATE_CELL_MILLIS) / ANIMATE_CELL_MILLIS;
                PatternCell from = pattern.get(shown - 1);
                PatternCell to = pattern.get(shown);
                float fromX = getCenterXForColumn(from.getColumn());
                float fromY = getCenterYForRow(from.getRow());
                inProgressX = fromX + percent * (getCenterXForColumn(to.getColumn()) - fromX);
                inProgressY = fromY + percent * (getCenterYForRow(to.getRow()) - fromY);
            }
            // Keeps redrawing about every 16 ms for as long as the mode stays Animate.
            postInvalidateDelayed(16);
        }

        // Stealth mode hides the selected rings and the path unless the mode is Wrong.
        final boolean drawPath = !inStealthMode || displayMode == DisplayMode.Wrong;
        final int activeColor = displayMode == DisplayMode.Wrong ? colorWrong : colorCorrect;
        // The ring radius is 30% of a square side, e.g. 102 px for 340 px squares. The dot is 35%
        // of that when selected and 15% otherwise.
        final float radius = Math.min(squareWidth, squareHeight) * 0.3f;

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                float cx = getCenterXForColumn(j);
                float cy = getCenterYForRow(i);
                boolean selected = patternDrawLookup[i][j] && drawPath;
                circlePaint.setColor(selected ? activeColor : colorNormal);
                canvas.drawCircle(cx, cy, radius, circlePaint);
                dotPaint.setColor(selected ? activeColor : colorNormal);
                canvas.drawCircle(cx, cy, radius * (selected ? 0.35f : 0.15f), dotPaint);
            }
        }

        if (drawPath && count > 0) {
            pathPaint.setColor(activeColor);
            currentPath.rewind();
            boolean anyCell = false;
            for (int i = 0; i < count; i++) {
                PatternCell cell = pattern.get(i);
                // Stops at the first unmarked cell, which in Animate limits the path to the cells
                // replayed so far.
                if (!patternDrawLookup[cell.getRow()][cell.getColumn()]) {
                    break;
                }
                float cx = getCenterXForColumn(cell.getColumn());
                float cy = getCenterYForRow(cell.getRow());
                if (i == 0) {
                    currentPath.moveTo(cx, cy);
                } else {
                    currentPath.lineTo(cx, cy);
                }
                anyCell = true;
            }
            // The segment to inProgressX, inProgressY is drawn only while the finger is down or
            // during the replay.
            if (anyCell && (patternInProgress || displayMode == DisplayMode.Animate)) {
                currentPath.lineTo(inProgressX, inProgressY);
            }
            canvas.drawPath(currentPath, pathPaint);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The pattern is saved as GestureManager's digit string and the mode as its ordinal.
        return new SavedState(superState, GestureManager.patternToString(pattern),
                displayMode.ordinal(), inputEnabled, inStealthMode, tactileFeedbackEnabled);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // setPattern with Correct rebuilds the list and the lookup without the Animate check. The
        // saved mode is then assigned directly by ordinal, so the order of the DisplayMode values
        // must not change between save and restore.
        setPattern(DisplayMode.Correct, GestureManager.stringToPattern(ss.serializedPattern));
        displayMode = DisplayMode.values()[ss.displayMode];
        inputEnabled = ss.inputEnabled;
        inStealthMode = ss.inStealthMode;
        tactileFeedbackEnabled = ss.tactileFeedbackEnabled;
        invalidate();
    }

    /**
     * The view's state across a configuration change: the drawn pattern and the flags.
     */
    public static class SavedState extends BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        private final String serializedPattern;
        private final int displayMode;
        private final boolean inputEnabled;
        private final boolean inStealthMode;
        private final boolean tactileFeedbackEnabled;

        private SavedState(Parcelable superState, String serializedPattern, int displayMode,
                           boolean inputEnabled, boolean inStealthMode, boolean tactileFeedbackEnabled) {
            super(superState);
            this.serializedPattern = serializedPattern;
            this.displayMode = displayMode;
            this.inputEnabled = inputEnabled;
            this.inStealthMode = inStealthMode;
            this.tactileFeedbackEnabled = tactileFeedbackEnabled;
        }

        /**
         * Reads in the order writeToParcel writes: the pattern string, the mode, then the three
         * flags stored as 0 or 1 ints.
         */
        SavedState(Parcel in) {
            super(in);
            serializedPattern = in.readString();
            displayMode = in.readInt();
            inputEnabled = in.readInt() != 0;
            inStealthMode = in.readInt() != 0;
            tactileFeedbackEnabled = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(serializedPattern);
            dest.writeInt(displayMode);
            dest.writeInt(inputEnabled ? 1 : 0);
            dest.writeInt(inStealthMode ? 1 : 0);
            dest.writeInt(tactileFeedbackEnabled ? 1 : 0);
        }
    }
}
