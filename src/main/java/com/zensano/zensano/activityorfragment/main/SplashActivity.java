package com.zensano.zensano.activityorfragment.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseSplashActivity;
import com.zensano.zensano.activityorfragment.enterprise.EnterpriseListActivity;
import com.zensano.zensano.activityorfragment.enterprise.EnterpriseLoginActivity;
import com.zensano.zensano.utils.SPUtils;

public class SplashActivity extends BaseSplashActivity {


    private boolean islogin;
    private String LOGINNAMETIP;
    private TextView next;
    Handler handler = new Handler();
    private Boolean ISfirst = true;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        islogin = SPUtils.getBoolean(c, "islogin");
        next = (TextView) findViewById(R.id.next);
        LOGINNAMETIP = SPUtils.getString(c,"loginnametip");
        initview(LOGINNAMETIP);
    }


    private void initview(String LOGINNAMETIP) {
        startCountDownTime(1);
        next.setOnClickListener(view-> {{
            ISfirst =false;
            if (SPUtils.getBoolean(c,"isFirst")){
                if (TextUtils.isEmpty(LOGINNAMETIP)){

                    if (!islogin){
                        //未登录或登陆过期
                        startIntent(EnterpriseListActivity.class,"flag","1"); //企业列表
                    }else {
                        startIntent(EnterpriseLoginActivity.class);   //企业登录
                    }
                }else {
                    startIntent(MainActivity.class);
                }
            }else {
                startIntent(BootPageActivity.class);
            }
            finish();
        }});
    }



    private void startCountDownTime(long time) {

        timer = new CountDownTimer(time*1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {

                if (ISfirst){
                    if (SPUtils.getBoolean(c,"isFirst")){
                        if (TextUtils.isEmpty(LOGINNAMETIP)){
                            if (!islogin){
                                //未登录或登陆过期
                            startIntent(EnterpriseListActivity.class,"flag","1");      //企业列表
                            }else {
                            startIntent(EnterpriseLoginActivity.class);  //企业登录
                            }
                        }else {
                            startIntent(MainActivity.class);
                        }
                    }else {
                        startIntent(BootPageActivity.class);
                    }
                    finish();
                }

            }
        };
        timer.start();

    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
