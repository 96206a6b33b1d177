// Stand-in for the SmartTable 2.x library (com.bin.david.form, not served): what a cell format gets about a content cell.
package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

public class CellInfo<T> {
    /** The cell's value as read from the row. */
    public T data;
    public int row;
    public int col;
    public Column<T> column;
    /** The cell's text ("" for a null value). */
    public String value;

}
