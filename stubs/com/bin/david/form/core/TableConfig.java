// Stand-in for the SmartTable 2.x library (com.bin.david.form, not served): styles, paddings and which parts a
// SmartTable shows. Sizes are px.
package com.bin.david.form.core;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;

public class TableConfig {

    FontStyle contentStyle;
    FontStyle columnTitleStyle;
    FontStyle countStyle;
    IBackgroundFormat columnTitleBackground;
    ICellBackgroundFormat<CellInfo> contentCellBackgroundFormat;
    int verticalPadding;
    int columnTitleVerticalPadding;
    int horizontalPadding;
    boolean showTableTitle = true;
    boolean showXSequence = true;
    boolean showYSequence = true;

    TableConfig(int defaultPadding) {
        verticalPadding = defaultPadding;
        columnTitleVerticalPadding = defaultPadding;
        horizontalPadding = defaultPadding;
    }

    /** Whether the table name is shown as a row above everything. */
    public TableConfig setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
        return this;
    }

    /** Whether a row of column letters (A, B, …) is shown above the column titles. */
    public TableConfig setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
        return this;
    }

    /** Whether a column of row numbers (1, 2, …) is shown left of the columns. */
    public TableConfig setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
        return this;
    }

    public TableConfig setContentStyle(FontStyle contentStyle) {
        this.contentStyle = contentStyle;
        return this;
    }

    public TableConfig setColumnTitleStyle(FontStyle columnTitleStyle) {
        this.columnTitleStyle = columnTitleStyle;
        return this;
    }

    public TableConfig setCountStyle(FontStyle countStyle) {
        this.countStyle = countStyle;
        return this;
    }

    public TableConfig setColumnTitleBackground(IBackgroundFormat columnTitleBackground) {
        this.columnTitleBackground = columnTitleBackground;
        return this;
    }

    public TableConfig setContentCellBackgroundFormat(ICellBackgroundFormat<CellInfo> contentCellBackgroundFormat) {
        this.contentCellBackgroundFormat = contentCellBackgroundFormat;
        return this;
    }

    public TableConfig setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
        return this;
    }

    public TableConfig setColumnTitleVerticalPadding(int columnTitleVerticalPadding) {
        this.columnTitleVerticalPadding = columnTitleVerticalPadding;
        return this;
    }

    FontStyle contentStyle() {
        return contentStyle != null ? contentStyle : new FontStyle();
    }

    FontStyle columnTitleStyle() {
        return columnTitleStyle != null ? columnTitleStyle : new FontStyle();
    }

    FontStyle countStyle() {
        return countStyle != null ? countStyle : new FontStyle();
    }
}
