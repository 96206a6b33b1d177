// Stand-in for the SmartTable 2.x library (com.bin.david.form, not served): table data the library could page. The app
// pages on the server and never calls the page setters, so this shows all the rows it is given, like TableData.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.List;

public class PageTableData<T> extends TableData<T> {

    public PageTableData(String tableName, List<T> t, Column... columns) {
        super(tableName, t, columns);
    }
}
