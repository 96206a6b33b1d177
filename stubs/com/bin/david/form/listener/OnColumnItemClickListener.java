// Stand-in for the SmartTable 2.x library (com.bin.david.form, not served): tap on a content cell of a column.
package com.bin.david.form.listener;

import com.bin.david.form.data.column.Column;

public interface OnColumnItemClickListener<T> {
    /** value: the cell's text; t: the cell's value as read from the row; position: the row index. */
    void onClick(Column<T> column, String value, T t, int position);
}
