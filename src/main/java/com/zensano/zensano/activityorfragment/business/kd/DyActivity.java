/*
 * Shows one waybill passed in as a DyBean and prints it on two Bluetooth printers: a receipt built
 * with EscCommand on mPortPJ, and one LabelCommand label per piece on mPortBQ. Each printer's
 * value is read from SPUtils, and onCreate starts opening both ports on worker tasks. A print
 * button prints at once when its port is open, reopens the port and prints from the open callback,
 * or first sends the user to LyActivity to pick a printer. The isClickPj and isClickBq flags carry
 * a pending request across those async steps, while a Handler-posted runnable shows a loading
 * dialog in the meantime. Other buttons start a QR scan whose result is posted as a payment, open
 * QhpzActivity, or restart the waybill in TdActivity.
 */
package com.zensano.zensano.activityorfragment.business.kd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jwsd.libzxing.OnQRCodeListener;
import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.kd.ly.LyActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.utils.imageutil.SelectDialog;
import com.zensano.zensano.view.CustomDialog;
import com.printer.command.EscCommand;
import com.printer.command.LabelCommand;
import com.printer.io.BluetoothPort;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_dy)
public class DyActivity extends BaseTwoActivity {

    /**
     * These views are assigned by DyActivity$$ViewBinder.bind and cleared by its unbind; onCreate
     * sets the visibility of qhpz and smsk.
     */
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.zdz)
    TextView zdz;
    @Bind(R.id.hwmc)
    TextView hwmc;
    @Bind(R.id.js)
    TextView js;
    @Bind(R.id.dyyd)
    Button dyyd;
    @Bind(R.id.dybq)
    Button dybq;
    @Bind(R.id.smsk)
    Button smsk;
    @Bind(R.id.qhpz)
    Button qhpz;
    @Bind(R.id.cxkd)
    Button cxkd;
    @Bind(R.id.ydh)
    TextView ydh;

    /**
     * Waybill that is shown and printed; it comes from the "data" extra, and when that extra is
     * missing sendReceiptWithResponse prints nothing.
     */
    private DyBean dyBean;
    private DeviceBean pjBean;
    private DeviceBean bqBean;
    private String pjInfo;
    private String bqInfo;
    /**
     * Stored printer values read from SPUtils keys "pjmr" and "bqmr"; each is handed to a
     * BluetoothPort, and an empty one sends a print request to LyActivity instead.
     */
    private String pjmr;
    private String bqmr;
    /**
     * Piece count confirmed in the count dialog; it sets how many labels dysj or the label-port
     * open callback sends.
     */
    private String dyjs;
    private EditText dyJs;
    /**
     * Pending-print flags set by the buttons and cleared by the open callbacks after they print,
     * so a port opened at startup only connects.
     */
    private boolean isClickBq;
    private boolean isClickPj;
    private String cookie;
    /**
     * Login role values read in onCreate; they decide whether qhpz is shown.
     */
    private String type;
    private String typeDC;
    /**
     * Runs the loading timer on the UI thread; its callbacks are removed on a failed open and in
     * onDestroy.
     */
    private Handler mHandler = new Handler();
    /**
     * Phase switch for runnable: true makes its next run show the loading dialog, false makes it
     * close it; each print request resets it to true before posting.
     */
    private boolean isCloseShow;
    private ThreadPool threadPoolPj;
    private ThreadPool threadPoolBq;
    private BluetoothPort mPortPJ;
    private BluetoothPort mPortBQ;
    /**
     * Holds the SelectDialog that showDialog most recently built.
     */
    private SelectDialog kdDialog;
    private CustomDialog.Builder builder;
    private CustomDialog dialog;
    /**
     * Paper sizes read from SPUtils, defaulting to "60*40" for labels and "80" for receipts; they
     * choose the layout branches in sendLabel and sendReceiptWithResponse.
     */
    private String bqzl;
    private String pjzl;
    /**
     * Result of the last open attempt on each port, written by the worker task and read on the UI
     * thread.
     */
    private boolean pjOpen;
    private boolean bqOpen;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isCloseShow = true;

        cookie = SPUtils.getString(this, "Cookie");
        type = SPUtils.getString(this, "type");
        typeDC = SPUtils.getString(this, "type_dc");
        // qhpz is revealed only when type is "ownLogistCenter" or "ownLogistArea" and typeDC is
        // "driver" or "bigDriver"; otherwise it keeps its layout visibility.
        if (type.equals("ownLogistCenter") || type.equals("ownLogistArea")) {
            if (typeDC.equals("driver") || typeDC.equals("bigDriver")) {
                qhpz.setVisibility(View.VISIBLE);
            }
        }

        headerText.setText("打印运单");

        // Both ports start opening right away so a later tap can print at once; isClickPj and
        // isClickBq are still false here, so a successful open only sets pjOpen or bqOpen.
        openPortPj();
        openPortBq();

        // Reading dyBean after the opens have started works because the open callbacks only touch
        // dyBean when a print flag is set.
        dyBean = (DyBean) getIntent().getSerializableExtra("data");

        bqzl = SPUtils.getString(this, "bqzl");
        if (TextUtils.isEmpty(bqzl)) {
            bqzl = "60*40";
        }

        pjzl = SPUtils.getString(this, "pjzl");
        if (TextUtils.isEmpty(pjzl)) {
            pjzl = "80";
        }

        if (dyBean != null) {
            ydh.setText(dyBean.getYdh());
            zdz.setText(dyBean.getZdz());
            hwmc.setText(dyBean.getHwmc());
            js.setText(dyBean.getHwjs());
            // smsk is visible only when the pay mode equals "现付"; an empty value or any other
            // value hides it.
            if (TextUtils.isEmpty(dyBean.getPayMode()) || !dyBean.getPayMode().equals("现付")) {
                smsk.setVisibility(View.GONE);
            } else {
                smsk.setVisibility(View.VISIBLE);
            }
        }
        // One builder serves every count dialog that showJsDialog builds.
        builder = new CustomDialog.Builder(this);
    }

    @OnClick({R.id.dyyd, R.id.dybq, R.id.smsk, R.id.qhpz, R.id.cxkd, R.id.header_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dyyd:
                // The flag is raised before branching, so whichever path ends up opening the port,
                // including the return from LyActivity, also prints the receipt.
                isClickPj = true;
                // Three cases: with no stored printer the user goes to LyActivity with request
                // 1000; with the port open the receipt prints now; otherwise the loading timer
                // starts and the port reopens, and the open callback prints.
                if (TextUtils.isEmpty(pjmr)) {
                    startActivityForResult(new Intent(this, LyActivity.class), 1000);
                } else {
                    if (pjOpen) {
                        sendReceiptWithResponse();
                    } else {
                        isCloseShow = true;
                        // The timer is posted before the open starts, so the loading dialog
                        // appears 100 ms later while the worker task connects.
                        mHandler.postDelayed(runnable, 100);
                        openPortPj();
                    }
                }

                break;
            case R.id.dybq:
                // Labels need a piece count first, so a stored printer leads to showJsDialog. An
                // empty one leads to LyActivity, whose result then shows the same dialog.
                isClickBq = true;
                if (TextUtils.isEmpty(bqmr)) {
                    startActivityForResult(new Intent(this, LyActivity.class), 1000);
                } else {
                    showJsDialog();
                }

                break;
            case R.id.smsk:
                getCode();
                break;
            case R.id.qhpz:
                // Passes dyBean's id under the "id" extra.
                startIntent(QhpzActivity.class, "id", dyBean.getId());
                break;
            case R.id.cxkd:
                showKdDialog();
                break;
            case R.id.header_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Offers three restart choices. The tapped position 0, 1 or 2 sets kdtype to "kb", "cx" or
     * "zf", and the last two also pass dyBean as "data". This activity finishes after TdActivity
     * is started.
     */
    private void showKdDialog() {
        List<String> names = new ArrayList<>();
        names.add("空白新单");
        names.add("复制新单");
        names.add("作废重开");
        showDialog((parent, view, position, id) -> {
            Intent intent = new Intent(this,TdActivity.class);
            if (position == 0) {
                intent.putExtra("kdtype","kb");
            }else if (position == 1) {
                intent.putExtra("kdtype","cx");
                intent.putExtra("data",dyBean);
            }else if (position == 2) {
                intent.putExtra("kdtype","zf");
                intent.putExtra("data",dyBean);
            }
            startActivity(intent);
            finish();
        }, names, false);
    }

    /**
     * Builds a new SelectDialog on each call and stores it in kdDialog; it is shown only while the
     * activity is not finishing but returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names, boolean b) {
        kdDialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names, b);
        if (!this.isFinishing()) {
            kdDialog.show();
        }
        return kdDialog;
    }

    /**
     * Each call rebuilds dialog from the shared builder with the same click listener. The count
     * field is prefilled from dyBean's piece count, and its text is read back on confirm.
     */
    private void showJsDialog() {
        dialog = builder.style(R.style.Dialog).cancelTouchout(false).widthdp(260)
                .heightdp(160)
                .view(R.layout.dialog_js)
                .addViewOnclick(R.id.dialog_cancel, listener)
                .addViewOnclick(R.id.dialog_confirm, listener)
                .addViewOnclick(R.id.hwjs, listener)
                .build();
        dialog.setCancelable(false);
        dialog.show();
        dyJs = (EditText) dialog.findViewById(R.id.hwjs);
        TextView hwmc = (TextView) dialog.findViewById(R.id.hwmc);
        hwmc.setText(dyBean.getHwmc());
        dyJs.setText(dyBean.getHwjs());
        EditTextUtil.setLastWz(dyJs, dyBean.getHwjs());
    }

    /**
     * Only cancel and confirm act; taps on the hwjs field are registered but match no case.
     * Confirm closes the dialog and stores the text in dyjs, then prints only when that text is
     * not empty.
     */
    View.OnClickListener listener = view -> {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                dialog.dismiss();
                break;
            case R.id.dialog_confirm:
                dialog.dismiss();
                dyjs = dyJs.getText().toString();
                if (TextUtils.isEmpty(dyjs)) {
                    ToastUtils.s("件数不能为空哦！");
                } else {
                    dysj(dyjs);
                }
                break;
        }
    };

    /**
     * With the label port open, it sends one label per piece numbered from 1: a count of "3" calls
     * sendLabel(1), sendLabel(2) and sendLabel(3). Otherwise it starts the loading timer and
     * reopens the port, and the open callback prints the same labels because isClickBq is still
     * set.
     */
    private void dysj(String dyjs) {
        if (bqOpen) {
            for (int i = 0; i < Integer.parseInt(dyjs); i++) {
                sendLabel(i + 1);
            }
        } else {
            isCloseShow = true;
            mHandler.postDelayed(runnable, 100);
            openPortBq();
        }
    }

    /**
     * 打印运单票据
     */
    void sendReceiptWithResponse() {
        if (dyBean == null) {
            return;
        }
        // Commands build up in esc and reach the printer in one write at the end. Width "80" adds
        // a left margin of 30 and puts the waybill number and time on one line. Width "58" uses no
        // margin and separate lines. Any other value prints neither the number lines, the contact
        // lines nor the divider rules.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        //设置左边距
        if (!pjzl.equals("58")) {
            if (pjzl.equals("80")) {
                esc.addSetLeftMargin((short) 30);
            }
        }
        //设置打印居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //设置为倍高倍宽
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON);
        //打印文字
        esc.addText("托运单\n");
        esc.addPrintAndLineFeed();
        //取消倍高倍宽
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        //设置打印左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        //打印文字
        esc.addText("到站：" + dyBean.getZdz() + "\n");
        esc.addText("提货地址：示例省示例市示例路1号\n");
        esc.addText("提货电话：10000000000\n");
        //单号，时间
        if (pjzl.equals("58")) {
            esc.addText("运单号：" + dyBean.getYdh() + "\n");
            esc.addText("时间：" + dyBean.getTime() + "\n");
        } else if (pjzl.equals("80")) {
            esc.addText("运单号：" + dyBean.getYdh() + "     " + dyBean.getTime() + "\n");
        }
        // Divider length follows the receipt width, with the "58" rule shorter than the "80" one.
        if (pjzl.equals("58")) {
            esc.addText("-----------------------------\n");
        } else if (pjzl.equals("80")) {
            esc.addText("--------------------------------------------\n");
        }
        //收货单位
        esc.addText("收货单位：" + dyBean.getShdw() + "\n");
        //联系人，电话
        if (pjzl.equals("58")) {
            esc.addText("联系人：" + dyBean.getShlxr() + "\n");
            esc.addText("电话：" + dyBean.getShlxrdh() + "\n");
        } else if (pjzl.equals("80")) {
            esc.addText("联系人/电话：" + dyBean.getShlxr() + "   " + dyBean.getShlxrdh() + "\n");
        }
        //收货地址
        esc.addText("收货地址：" + dyBean.getShdz() + "\n");
        if (pjzl.equals("58")) {
            esc.addText("-----------------------------\n");
        } else if (pjzl.equals("80")) {
            esc.addText("--------------------------------------------\n");
        }
        //发货单位
        esc.addText("发货单位：" + dyBean.getFhdw() + "\n");
        //联系人，电话
        if (pjzl.equals("58")) {
            esc.addText("联系人：" + dyBean.getFhlxr() + "\n");
            esc.addText("电话：" + dyBean.getFhlxrdh() + "\n");
        } else if (pjzl.equals("80")) {
            esc.addText("联系人/电话：" + dyBean.getFhlxr() + "   " + dyBean.getFhlxrdh() + "\n");
        }
        //发货地址
        esc.addText("发货地址：" + dyBean.getFhdz() + "\n");
        if (pjzl.equals("58")) {
            esc.addText("-----------------------------\n");
        } else if (pjzl.equals("80")) {
            esc.addText("--------------------------------------------\n");
        }
        //货物名称，件数，重量，体积
        esc.addText("货物：" + dyBean.getHwmc() + "   " + dyBean.getHwjs() + "件   " + dyBean.getHwzl() + "KG   " + dyBean.getHwtj() + "方   \n");
        //运费，结算方式
        esc.addText("运费：" + dyBean.getTotalYf() + "   结算方式：" + dyBean.getFkfs() + "\n");
        if (pjzl.equals("58")) {
            esc.addText("-----------------------------\n");
        } else if (pjzl.equals("80")) {
            esc.addText("--------------------------------------------\n");
        }

        // The QR code encodes a query address ending in dyBean's id and is rendered as a 600 by
        // 600 bitmap before being added as a raster image.
        String qrcodeURL = "https://waybill.example/query?id=" + dyBean.getId();
        Bitmap bitmap = QRCodeManager.getInstance().createQRCode(qrcodeURL,600,600);
        esc.addRastBitImage(bitmap,200,0);
        esc.addSetLeftMargin((short) 40);
        esc.addText("扫描查单");
        //打印完成后，换行,切纸
        esc.addSelectPrintingPositionForHRICharacters(EscCommand.HRI_POSITION.BELOW);
        esc.addPrintAndLineFeed();
        esc.addPrintAndFeedLines((byte) 2);
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xff, (byte) 0xff);
        esc.addPrintAndFeedLines((byte) 4);
        esc.addCutPaper();
        esc.addUserCommand(new byte[]{0x1D, 0x72, 0x01});
        // The whole receipt goes out in a single write to mPortPJ, which must already hold an
        // opened port; closeLoading follows right after the write.
        Vector<Byte> datas = esc.getCommand();
        //发送数据
        mPortPJ.writeDataImmediately(datas);
        closeLoading();
    }

    /**
     * Builds one label for piece number i. "60*40" places five text rows 40 units apart from y=20,
     * then a CODE128 barcode of the waybill number at y=220. "80*60" adds address and freight rows
     * from y=40 and puts the barcode at y=340. Any other size adds only the print, sound and
     * trailing commands.
     */
    private void sendLabel(int i) {
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON); // 撕纸模式开启
        //纸张宽60高40
        if (bqzl.equals("60*40")) {
            tsc.addSize(60, 40); // 设置标签尺寸，按照实际尺寸设置
            tsc.addGap(1); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);// 打开打印机状态返回
            tsc.addReference(0, 0);// 设置原点坐标
            tsc.addCls();// 清除打印缓冲区
            // 绘制简体中文
            //序号
            tsc.addText(0, 20, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "序号：" + i);
            //终点站
            tsc.addText(0, 60, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "终点站：" + dyBean.getZdz());
            //收货单位
            tsc.addText(0, 100, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货单位：" + dyBean.getShdw());
            //收货人
            tsc.addText(0, 140, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货人：" + dyBean.getShlxr());
            //货物名称，件数
            tsc.addText(0, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "货物名称：" + dyBean.getHwmc() + "  件数：" + dyBean.getHwjs());
            // 绘制条形码
            tsc.add1DBarcode(0, 220, LabelCommand.BARCODETYPE.CODE128, 60, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, dyBean.getYdh());
        } else if (bqzl.equals("80*60")) {
            tsc.addSize(80, 60); // 设置标签尺寸，按照实际尺寸设置
            tsc.addGap(1); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);// 打开打印机状态返回
            tsc.addReference(0, 0);// 设置原点坐标
            tsc.addCls();// 清除打印缓冲区
            // 绘制简体中文
            //序号
            tsc.addText(0, 40, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "序号：" + i);
            //终点站
            tsc.addText(0, 80, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "终点站：" + dyBean.getZdz());
            //收货单位
            tsc.addText(0, 120, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货单位：" + dyBean.getShdw());
            //收货人
            tsc.addText(0, 160, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货人：" + dyBean.getShlxr());
            //收货地址
            tsc.addText(0, 200, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货地址：" + dyBean.getShdz());
            //货物名称，件数，重量，体积
            tsc.addText(0, 240, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "货物名称：" + dyBean.getHwmc() + "  件数：" + dyBean.getHwjs() + "  重量：" + dyBean.getHwzl() + "  体积：" + dyBean.getHwtj());
            //运费，结算方式
            tsc.addText(0, 290, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "运费：" + dyBean.getTotalYf() + "  结算方式：" + dyBean.getFkfs());

            // 绘制条形码
            tsc.add1DBarcode(0, 340, LabelCommand.BARCODETYPE.CODE128, 60, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, dyBean.getYdh());
        }
        // 打印标签
        tsc.addPrint(1, 1);
        // 打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand(); // 发送数据
        // Each label is its own write, so dysj's loop sends one write per piece.
        mPortBQ.writeDataImmediately(datas);
        closeLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to QRCodeManager before this activity checks its own request
        // code.
        QRCodeManager.getInstance().with(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Back from LyActivity: reload both stored printers. A receipt request opens its
                // port, which then prints; a label request first asks for the piece count.
                case 1000:
                    pjmr = SPUtils.getString(this, "pjmr");
                    bqmr = SPUtils.getString(this, "bqmr");
                    isCloseShow = true;
                    // Both flags can be set at once if both buttons were tapped before a printer
                    // was chosen, in which case the receipt port reopens and the count dialog also
                    // appears.
                    if (isClickPj) {
                        mHandler.postDelayed(runnable, 100);
                        openPortPj();
                    }
                    if (isClickBq) {
                        showJsDialog();
                    }
                    break;
            }
        }
    }

    /**
     * Re-reads the receipt printer value. When that value is set and pjOpen is false, opens the
     * port on a worker task and then switches to the UI thread. A failed open closes loading and
     * stops the timer; a successful one prints the receipt only if a request is pending, then
     * clears it.
     */
    private void openPortPj() {
        threadPoolPj = ThreadPool.getInstantiation();
        // Reading the value again here lets a printer just picked in LyActivity be used without
        // restarting the activity.
        pjmr = SPUtils.getString(this, "pjmr");
        if (TextUtils.isEmpty(pjmr)) {
            pjOpen = false;
            closeLoading();
        } else {
            if (!pjOpen) {
                threadPoolPj.addTask(() -> {
                    pjOpen = openPortPj(pjmr);
                    try {
                        // The result is handled through runOnUiThread because the open runs on a
                        // pool task.
                        runOnUiThread(() -> {
                            if (!pjOpen) {
                                closeLoading();
                                if (mHandler != null) {
                                    mHandler.removeCallbacks(runnable);//停止
                                }
                            } else {
                                if (isClickPj) {
                                    sendReceiptWithResponse();
                                    isClickPj = false;
                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                });
            } else {
                pjOpen = false;
            }
        }
    }

    /**
     * Label-port counterpart of openPortPj; on success with a pending request it sends dyjs labels
     * numbered from 1, then clears isClickBq.
     */
    private void openPortBq() {
        threadPoolBq = ThreadPool.getInstantiation();
        bqmr = SPUtils.getString(this, "bqmr");
        if (TextUtils.isEmpty(bqmr)) {
            bqOpen = false;
            closeLoading();
        } else {
            if (!bqOpen) {
                threadPoolBq.addTask(() -> {
                    bqOpen = openPortBq(bqmr);
                    try {
                        runOnUiThread(() -> {
                            if (!bqOpen) {
                                closeLoading();
                                if (mHandler != null) {
                                    mHandler.removeCallbacks(runnable);//停止
                                }
                            } else {
                                if (isClickBq) {
                                    // 件数尚未输入时不打印
                                    if (!TextUtils.isEmpty(dyjs)) {
                                        for (int i = 0; i < Integer.parseInt(dyjs); i++) {
                                            sendLabel(i + 1);
                                        }
                                    }
                                    isClickBq = false;
                                }
                            }
                        });
                    } catch (Exception e) {

                    }
                });
            } else {
                bqOpen = false;
            }
        }
    }


    /**
     * Closes any previous receipt port before replacing it, so mPortPJ keeps one connection; it
     * returns whether openPort succeeded and runs on a worker task.
     */
    private boolean openPortPj(String laIp) {
        if (mPortPJ != null) {
            mPortPJ.closePort();
        }
        mPortPJ = new BluetoothPort(laIp);
        boolean isPortOPen = mPortPJ.openPort();
        return isPortOPen;
    }

    /**
     * Same as openPortPj(String), but for mPortBQ.
     */
    private boolean openPortBq(String laIp) {
        if (mPortBQ != null) {
            mPortBQ.closePort();
        }
        mPortBQ = new BluetoothPort(laIp);
        boolean isPortOPen = mPortBQ.openPort();
        return isPortOPen;
    }

    @Override
    protected void onDestroy() {
        // Stops both worker pools, closes both ports and removes the pending runnable, so the
        // loading timer cannot fire after the activity is destroyed.
        super.onDestroy();
        if (threadPoolPj != null) {
            threadPoolPj.stopThreadPool();
            threadPoolPj = null;
        }
        if (threadPoolBq != null) {
            threadPoolBq.stopThreadPool();
            threadPoolBq = null;
        }
        closePort();
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);//停止
        }
    }

    private void closePort() {
        if (mPortPJ != null) {
            mPortPJ.closePort();
        }
        if (mPortBQ != null) {
            mPortBQ.closePort();
        }
    }

    /**
     * Starts a QR scan. A non-empty result is logged and passed to sk as the payment code, an
     * error or a cancel only shows a toast, and manual results are ignored.
     */
    public void getCode() {
        QRCodeManager.getInstance().with(this).scanningQRCode(new OnQRCodeListener() {
            @Override
            public void onCompleted(String result) {
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                String url = result;
                Log.e(TAGID, url);
                sk(url);
            }

            @Override
            public void onError(Throwable errorMsg) {
                ToastUtils.s(errorMsg.toString());
            }

            @Override
            public void onCancel() {
                ToastUtils.s("扫描任务取消了");
            }

            @Override
            public void onManual(int requestCode, int resultCode, Intent data) {

            }

        });
    }

    /**
     * Posts the scanned string with dyBean's id and total freight to
     * AppNet.shopOrderScanCodesReceipt, with an empty string as the remaining argument; success
     * shows a confirmation toast, and any other case toasts the response text.
     */
    private void sk(String url) {
        AppNet.shopOrderScanCodesReceipt(this, cookie, dyBean.getId(), url, dyBean.getTotalYf(), "", new AppGsonCallback<BaseBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("收款成功");
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s(response.getText());
            }
        });
    }

    /**
     * Loading timer, posted 100 ms after a print request. Its first run shows the dialog and the
     * run 5000 ms later closes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            if (isCloseShow) {
                isCloseShow = false;
                showLoadingDialog("正在加载", true, true);
                mHandler.postDelayed(this, 5000);
            } else {
                closeLoading();
                if (mHandler != null) {
                    // Removing the callbacks after the close phase drops any repost, so the timer
                    // stays idle until the next print request sets isCloseShow and posts it again.
                    mHandler.removeCallbacks(runnable);
                }
            }
        }
    };
}
