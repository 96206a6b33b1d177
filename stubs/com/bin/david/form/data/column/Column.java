// Stand-in for the SmartTable 2.x library (com.bin.david.form, not served): one table column; reads its values from the
// rows by field name (reflection), formats them and, with setAutoCount(true), counts them for the count row.
package com.bin.david.form.data.column;

import android.graphics.Paint;

import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.format.count.ICountFormat;
import com.bin.david.form.data.format.count.StringCountFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.listener.OnColumnItemClickListener;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Column<T> {

    private String columnName;
    private String fieldName;
    private IFormat<T> format;
    private IDrawFormat<T> drawFormat;
    private ICountFormat<T, ? extends Number> countFormat;
    private boolean autoCount;
    private boolean fixed;
    private Paint.Align textAlign = Paint.Align.CENTER;
    private Paint.Align titleAlign = Paint.Align.CENTER;
    private OnColumnItemClickListener<T> onColumnItemClickListener;
    private List<T> datas = new ArrayList<>();

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public Column(String columnName, String fieldName, IDrawFormat<T> drawFormat) {
        this(columnName, fieldName);
        this.drawFormat = drawFormat;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public IFormat<T> getFormat() {
        return format;
    }

    public IDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    public boolean isAutoCount() {
        return autoCount;
    }

    public void setAutoCount(boolean autoCount) {
        this.autoCount = autoCount;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public Paint.Align getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(Paint.Align textAlign) {
        this.textAlign = textAlign;
    }

    public Paint.Align getTitleAlign() {
        return titleAlign;
    }

    public void setTitleAlign(Paint.Align titleAlign) {
        this.titleAlign = titleAlign;
    }

    public OnColumnItemClickListener<T> getOnColumnItemClickListener() {
        return onColumnItemClickListener;
    }

    public void setOnColumnItemClickListener(OnColumnItemClickListener<T> onColumnItemClickListener) {
        this.onColumnItemClickListener = onColumnItemClickListener;
    }

    /** The values read from the rows by the last fillData, one per row. */
    public List<T> getDatas() {
        return datas;
    }

    /** The text of a value: through the format if there is one, "" for null. */
    public String format(T value) {
        if (format != null) {
            return format.format(value);
        }
        return value == null ? "" : value.toString();
    }

    /** Reads this column's value from every row and, when auto counting, counts them. */
    public void fillData(List<?> rows) {
        datas.clear();
        if (rows != null) {
            for (Object row : rows) {
                datas.add(getData(row));
            }
        }
        countFormat = null;
        if (autoCount) {
            T first = null;
            for (T value : datas) {
                if (value != null) {
                    first = value;
                    break;
                }
            }
            // Numbers are summed; any other value goes to the project's StringCountFormat.
            if (first instanceof Number) {
                countFormat = new NumberCountFormat<>();
            } else {
                countFormat = new StringCountFormat<>(this);
            }
            countFormat.clearCount();
            for (T value : datas) {
                if (value != null) {
                    countFormat.count(value);
                }
            }
        }
    }

    /** The text of the count row for this column ("" when it does not count). */
    public String getTotalNumString() {
        return countFormat == null ? "" : countFormat.getCountString();
    }

    /** The value of this column's field in the row object (the field may be declared in a superclass). */
    @SuppressWarnings("unchecked")
    public T getData(Object row) {
        if (row == null) {
            return null;
        }
        for (Class<?> c = row.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return (T) field.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + fieldName + " in " + row.getClass().getName());
    }

    /** Sums numeric values exactly; the text drops trailing zeros (12.50 + 1 gives "13.5"). */
    private static class NumberCountFormat<T> implements ICountFormat<T, BigDecimal> {
        private BigDecimal total = BigDecimal.ZERO;

        @Override
        public void count(T t) {
            total = total.add(new BigDecimal(t.toString()));
        }

        @Override
        public BigDecimal getCount() {
            return total;
        }

        @Override
        public String getCountString() {
            return total.signum() == 0 ? "0" : total.stripTrailingZeros().toPlainString();
        }

        @Override
        public void clearCount() {
            total = BigDecimal.ZERO;
        }
    }
}
