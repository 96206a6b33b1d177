// Stand-in for the SmartTable 2.x library (com.bin.david.form, not served): a View that draws the table data as a plain
// grid (optional table-name row, column-letter row and row-number column, the column titles, one row per item, a count
// row when the data's showCount is set), scrolls by dragging, zooms by pinching when setZoom allows it, keeps fixed
// columns in view, and hands a tap on a content cell to that column's OnColumnItemClickListener.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.utils.DensityUtils;

import java.util.List;

/**
 * layoutTable works out the whole layout again, in unscaled px, on each measure, each draw and
 * each tap; only then are the zoom and the scroll offsets applied, and clampOffsets keeps both
 * inside the zoomed content. Drawing and tap hit-testing both place columns through columnScreenX,
 * so a tap lands on a fixed column where it is drawn, stuck at the left edge. A drag past the
 * touch slop or a second finger cancels the tap.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class SmartTable<T> extends View {

    private static final int LINE_COLOR = 0xFFE0E0E0;

    private TableConfig config;
    private TableData<T> tableData;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect rect = new Rect();
    private int defaultTextSize;
    private int touchSlop;

    private boolean zoomEnabled;
    private float maxZoom = 1f;
    private float minZoom = 1f;
    private float zoom = 1f;
    private ScaleGestureDetector scaleDetector;
    private float offsetX;
    private float offsetY;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    // Layout of the whole table in unscaled px, worked out by layoutTable().
    private int[] colX = new int[0];
    private int[] colW = new int[0];
    private int ySeqWidth, tableTitleHeight, xSeqHeight, titleHeight, rowHeight, countHeight;
    private int contentWidth, contentHeight;

    public SmartTable(Context context) {
        super(context);
        init(context);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        config = new TableConfig(DensityUtils.dp2px(context, 10));
        defaultTextSize = DensityUtils.sp2px(context, 13);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom = Math.max(minZoom, Math.min(maxZoom, zoom * detector.getScaleFactor()));
                clampOffsets();
                invalidate();
                return true;
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    /** Shows the data: every column reads its values from the rows now (and counts them when auto counting). */
    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        for (Column column : tableData.getColumns()) {
            column.fillData(tableData.getT());
        }
        offsetX = 0;
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    /** Allows pinch zoom between minZoom and maxZoom times the normal size. */
    public void setZoom(boolean zoom, float maxZoom, float minZoom) {
        this.zoomEnabled = zoom;
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
        if (!zoom) {
            this.zoom = 1f;
        }
        invalidate();
    }

    // ---- layout ----

    private int textHeight(FontStyle style) {
        style.fillPaint(paint, defaultTextSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(Math.max(fm.descent - fm.ascent, paint.getTextSize()));
    }

    private int textWidth(FontStyle style, String text) {
        style.fillPaint(paint, defaultTextSize);
        return (int) Math.ceil(paint.measureText(text));
    }

    private void layoutTable() {
        if (tableData == null) {
            colX = new int[0];
            colW = new int[0];
            contentWidth = contentHeight = 0;
            return;
        }
        List<Column> columns = tableData.getColumns();
        int rows = rowCount();
        int pad = config.horizontalPadding;
        FontStyle content = config.contentStyle();
        FontStyle title = config.columnTitleStyle();
        FontStyle count = config.countStyle();

        ySeqWidth = config.showYSequence ? textWidth(content, String.valueOf(Math.max(rows, 1))) + 2 * pad : 0;
        int contentTextHeight = textHeight(content);
        int cellHeight = contentTextHeight;
        colX = new int[columns.size()];
        colW = new int[columns.size()];
        int x = ySeqWidth;
        for (int i = 0; i < columns.size(); i++) {
            Column column = columns.get(i);
            IDrawFormat drawFormat = column.getDrawFormat();
            int w = textWidth(title, column.getColumnName());
            if (config.showXSequence) {
                w = Math.max(w, textWidth(title, sequenceLetters(i)));
            }
            List datas = column.getDatas();
            for (int r = 0; r < rows; r++) {
                Object value = datas.get(r);
                String text = column.format(value);
                if (drawFormat != null) {
                    w = Math.max(w, drawFormat.measureWidth(value, text));
                    cellHeight = Math.max(cellHeight, drawFormat.measureHeight(value, text));
                } else {
                    w = Math.max(w, textWidth(content, text));
                }
            }
            if (tableData.isShowCount()) {
                w = Math.max(w, textWidth(count, column.getTotalNumString()));
            }
            colX[i] = x;
            colW[i] = w + 2 * pad;
            x += colW[i];
        }
        int titleTextHeight = textHeight(title);
        tableTitleHeight = config.showTableTitle ? titleTextHeight + 2 * config.columnTitleVerticalPadding : 0;
        xSeqHeight = config.showXSequence ? titleTextHeight + 2 * config.columnTitleVerticalPadding : 0;
        titleHeight = titleTextHeight + 2 * config.columnTitleVerticalPadding;
        rowHeight = cellHeight + 2 * config.verticalPadding;
        countHeight = tableData.isShowCount() ? textHeight(count) + 2 * config.verticalPadding : 0;
        contentWidth = x;
        contentHeight = rowsTop() + rows * rowHeight + countHeight;
    }

    private int rowCount() {
        return tableData == null || tableData.getT() == null ? 0 : tableData.getT().size();
    }

    private int rowsTop() {
        return tableTitleHeight + xSeqHeight + titleHeight;
    }

    private static String sequenceLetters(int index) {
        StringBuilder sb = new StringBuilder();
        int n = index + 1;
        while (n > 0) {
            n--;
            sb.insert(0, (char) ('A' + n % 26));
            n /= 26;
        }
        return sb.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        layoutTable();
        setMeasuredDimension(resolveSize(contentWidth, widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
    }

    private void clampOffsets() {
        offsetX = Math.max(0, Math.min(offsetX, contentWidth * zoom - getWidth()));
        offsetY = Math.max(0, Math.min(offsetY, contentHeight * zoom - getHeight()));
    }

    /** Screen x of column i: scrolled with the table, but fixed columns stop at the left edge (stacked in order). */
    private float columnScreenX(int i) {
        float x = colX[i] * zoom - offsetX;
        if (tableData.getColumns().get(i).isFixed()) {
            float stickyLeft = 0;
            for (int j = 0; j < i; j++) {
                if (tableData.getColumns().get(j).isFixed()) {
                    stickyLeft += colW[j] * zoom;
                }
            }
            x = Math.max(x, stickyLeft);
        }
        return x;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) {
            return;
        }
        layoutTable();
        clampOffsets();
        List<Column> columns = tableData.getColumns();

        if (config.showTableTitle) {
            canvas.save();
            canvas.translate(-offsetX, -offsetY);
            canvas.scale(zoom, zoom);
            rect.set(0, 0, contentWidth, tableTitleHeight);
            drawText(canvas, rect, tableData.getTableName(), config.columnTitleStyle(), Paint.Align.CENTER, 0);
            drawLines(canvas, rect);
            canvas.restore();
        }
        if (config.showYSequence) {
            canvas.save();
            canvas.translate(-offsetX, -offsetY);
            canvas.scale(zoom, zoom);
            drawYSequence(canvas);
            canvas.restore();
        }
        // Scrolling columns first, fixed ones on top of them.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < columns.size(); i++) {
                if (columns.get(i).isFixed() == (pass == 1)) {
                    canvas.save();
                    canvas.translate(columnScreenX(i), -offsetY);
                    canvas.scale(zoom, zoom);
                    drawColumn(canvas, i, columns.get(i), pass == 1);
                    canvas.restore();
                }
            }
        }
    }

    private void drawYSequence(Canvas canvas) {
        int y = tableTitleHeight + xSeqHeight + titleHeight;
        rect.set(0, tableTitleHeight, ySeqWidth, y);
        drawLines(canvas, rect);
        for (int r = 0; r < rowCount(); r++) {
            rect.set(0, y, ySeqWidth, y + rowHeight);
            drawText(canvas, rect, String.valueOf(r + 1), config.contentStyle(), Paint.Align.CENTER, 0);
            drawLines(canvas, rect);
            y += rowHeight;
        }
    }

    private void drawColumn(Canvas canvas, int index, Column column, boolean opaque) {
        int w = colW[index];
        if (opaque) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawRect(0, tableTitleHeight, w, contentHeight, paint);
        }
        int y = tableTitleHeight;
        if (config.showXSequence) {
            rect.set(0, y, w, y + xSeqHeight);
            drawText(canvas, rect, sequenceLetters(index), config.columnTitleStyle(), Paint.Align.CENTER, 0);
            drawLines(canvas, rect);
            y += xSeqHeight;
        }
        rect.set(0, y, w, y + titleHeight);
        if (config.columnTitleBackground != null) {
            config.columnTitleBackground.drawBackground(canvas, rect, paint);
        }
        drawText(canvas, rect, column.getColumnName(), config.columnTitleStyle(), column.getTitleAlign(), 0);
        drawLines(canvas, rect);
        y += titleHeight;

        // Only the rows inside the view are drawn.
        int rows = rowCount();
        int first = Math.max(0, (int) ((offsetY / zoom - y) / rowHeight));
        int last = Math.min(rows - 1, (int) (((offsetY + getHeight()) / zoom - y) / rowHeight));
        List datas = column.getDatas();
        IDrawFormat drawFormat = column.getDrawFormat();
        for (int r = first; r <= last; r++) {
            rect.set(0, y + r * rowHeight, w, y + (r + 1) * rowHeight);
            Object value = datas.get(r);
            CellInfo cellInfo = new CellInfo();
            cellInfo.data = value;
            cellInfo.row = r;
            cellInfo.col = index;
            cellInfo.column = column;
            cellInfo.value = column.format(value);
            int textColor = 0;
            if (config.contentCellBackgroundFormat != null) {
                config.contentCellBackgroundFormat.drawBackground(canvas, rect, cellInfo, paint);
                textColor = config.contentCellBackgroundFormat.getTextColor(cellInfo);
            }
            if (drawFormat != null) {
                drawFormat.draw(canvas, new Rect(rect), cellInfo);
            } else {
                drawText(canvas, rect, cellInfo.value, config.contentStyle(), column.getTextAlign(), textColor);
            }
            drawLines(canvas, rect);
        }
        if (tableData.isShowCount()) {
            int top = y + rows * rowHeight;
            rect.set(0, top, w, top + countHeight);
            drawText(canvas, rect, column.getTotalNumString(), config.countStyle(), column.getTextAlign(), 0);
            drawLines(canvas, rect);
        }
    }

    /** Draws one line of text in the cell; a textColor of 0 keeps the style's colour. */
    private void drawText(Canvas canvas, Rect cell, String text, FontStyle style, Paint.Align align, int textColor) {
        if (text == null || text.isEmpty()) {
            return;
        }
        style.fillPaint(paint, defaultTextSize);
        if (textColor != 0) {
            paint.setColor(textColor);
        }
        paint.setTextAlign(align);
        float x;
        if (align == Paint.Align.LEFT) {
            x = cell.left + config.horizontalPadding;
        } else if (align == Paint.Align.RIGHT) {
            x = cell.right - config.horizontalPadding;
        } else {
            x = cell.exactCenterX();
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = cell.exactCenterY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, x, baseline, paint);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawLines(Canvas canvas, Rect cell) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(LINE_COLOR);
        canvas.drawRect(cell, paint);
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                if (getParent() != null && (contentWidth * zoom > getWidth() || contentHeight * zoom > getHeight())) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                dragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop)) {
                    dragging = true;
                }
                if (dragging && event.getPointerCount() == 1) {
                    offsetX += lastX - x;
                    offsetY += lastY - y;
                    clampOffsets();
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    clickCell(x, y);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Finds the content cell under the view point and calls its column's listener. */
    private void clickCell(float x, float y) {
        if (tableData == null) {
            return;
        }
        layoutTable();
        float contentY = (y + offsetY) / zoom - rowsTop();
        if (contentY < 0) {
            return;
        }
        int row = (int) (contentY / rowHeight);
        if (row >= rowCount()) {
            return;
        }
        List<Column> columns = tableData.getColumns();
        int hit = -1;
        // Fixed columns are drawn on top, so they take the tap first.
        for (int pass = 0; pass < 2 && hit < 0; pass++) {
            for (int i = 0; i < columns.size(); i++) {
                if (columns.get(i).isFixed() == (pass == 0)) {
                    float left = columnScreenX(i);
                    if (x >= left && x < left + colW[i] * zoom) {
                        hit = i;
                        break;
                    }
                }
            }
        }
        if (hit < 0) {
            return;
        }
        Column column = columns.get(hit);
        OnColumnItemClickListener listener = column.getOnColumnItemClickListener();
        if (listener != null) {
            Object value = column.getDatas().get(row);
            listener.onClick(column, column.format(value), value, row);
        }
    }
}
