/*
 * Covers two account flows on the seeded server: resetting a password with the SMS code the server
 * stores on the account, and confirming a PC login from a scanned QR link. forgetPassword()
 * reaches the reset screen and requests a code, and reset() then fills and saves the form. The PC
 * test logs in, opens the scanner from the main screen's header popup, hands the scanner a link,
 * and checks the pc_logins record the confirmation writes.
 */
package com.zensano.zensano.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.enterprise.EnterpriseLoginActivity;
import com.zensano.zensano.activityorfragment.enterprise.ForgetPasswordActivity;
import com.zensano.zensano.activityorfragment.enterprise.PCLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Forgot password by verification code; confirming a PC login from a scanned QR. */
public class PasswordAndPcLoginTest extends LoginFlowBase {

    /**
     * Returns only once the "发送成功!" toast shows and the server has put an sms_code on that
     * account, so reset() can read the code back from the account record.
     */
    private Activity forgetPassword(String account) {
        Activity login = loginScreen();
        tap(login.getWindow().getDecorView(), "忘记密码");
        Activity forget = next(login);
        assertEquals(ForgetPasswordActivity.class, forget.getClass());
        type(forget, R.id.phoneNumber, account);
        tap(forget.getWindow().getDecorView(), "获取验证码");
        waitToast("发送成功!");
        assertNotNull(account(account).get("sms_code"));
        return forget;
    }

    /**
     * Types the same password into both new-password boxes, so only the code decides whether the
     * save succeeds.
     */
    private static void reset(Activity forget, String code, String password) {
        type(forget, R.id.phoneCode, code);
        type(forget, R.id.newPsw, password);
        type(forget, R.id.againPsw, password);
        click(forget.findViewById(R.id.savePsw));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSentCode() {
        Activity forget = forgetPassword("hengtai");
        assertTrue(((android.widget.TextView) forget.findViewById(R.id.newPsw)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        assertBesideLabel(forget, "账号：", R.id.phoneNumber);
        assertBesideLabel(forget, "验证码：", R.id.phoneCode);
        assertBesideLabel(forget, "验证码：", R.id.getCode);
        assertBesideLabel(forget, "新密码：", R.id.newPsw);
        assertBesideLabel(forget, "确认密码：", R.id.againPsw);
        reset(forget, (String) account("hengtai").get("sms_code"), "abc888");
        waitToast("密码修改成功！请重新登录");
        assertEquals("abc888", account("hengtai").get("password"));
        assertEquals(EnterpriseLoginActivity.class.getName(), startedScreen(forget).getComponent().getClassName());
    }

    @Test
    public void aWrongCodeChangesNothing() {
        Activity forget = forgetPassword("hengtai");
        // Chooses a code that cannot match: if the stored code is "000000" it sends "111111",
        // otherwise "000000".
        reset(forget, "000000".equals(account("hengtai").get("sms_code")) ? "111111" : "000000", "abc888");
        waitToast("验证码错误");
        // The password must still be the seeded "123456" after the rejected code.
        assertEquals("123456", account("hengtai").get("password"));
    }

    @Test
    public void aScannedPcLoginIsConfirmed() {
        Activity main = loginAs("hualian");
        // Camera permission is granted before row 0 of the header popup opens the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        click(main.findViewById(R.id.header_right));
        popupRow(0);
        // The uuid query value of the scanned link, "7f3e9a21", must reach the server's pc_logins
        // record together with the logged-in member_id "1001".
        QRCodeManager.getInstance().onScanned("https://pc.example/login?uuid=7f3e9a21");
        Activity pc = next(main);
        assertEquals(PCLoginActivity.class, pc.getClass());
        View root = pc.getWindow().getDecorView();
        tap(root, "确认登录");
        waitToast("PC端登录成功");
        Map<String, Object> pcLogin = server.records("pc_logins").get(0);
        assertEquals("7f3e9a21", pcLogin.get("uuid"));
        assertEquals("1001", pcLogin.get("member_id"));
    }
}
