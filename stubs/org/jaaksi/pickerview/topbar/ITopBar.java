// Stand-in for the jaaksi pickerview 2.x library (not served): the picker's top bar (cancel, title, confirm).
package org.jaaksi.pickerview.topbar;

import android.widget.TextView;

public interface ITopBar {
    TextView getTitleView();
}
