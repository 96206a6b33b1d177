package com.zensano.zensano.enterprise;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zensano.zensano.AppTestBase;
import com.zensano.zensano.activityorfragment.main.MainActivity;

import org.junit.Test;

/** J3: log in from the start. */
public class LoginTest extends AppTestBase {
    @Test
    public void aCustomerLogsInToTheMainScreen() {
        Activity main = loginAs("hualian");
        assertEquals(MainActivity.class, main.getClass());
    }
}
