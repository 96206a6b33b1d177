// Stand-in for the SmartTable 2.x library (com.bin.david.form, not served): the counter behind a column's count row.
package com.bin.david.form.data.format.count;

public interface ICountFormat<T, N extends Number> {
    void count(T t);

    N getCount();

    String getCountString();

    void clearCount();
}
