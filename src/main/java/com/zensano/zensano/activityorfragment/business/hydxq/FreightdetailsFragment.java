/*
 * Shows the details of one freight waybill and prints it to Bluetooth printers, as a receipt or as
 * a numbered batch of labels. The "args" argument selects the behaviour. The values "1" to "4"
 * only swap llDetail for the "other" view. Any other value is treated as an order id: its details
 * are fetched into data and shown, and both printer ports are opened on pool threads. The
 * isClickPj and isClickBq flags record a print request made before a port was ready. When the port
 * opens, or when LyActivity returns with request code 1000, that pending receipt or label batch is
 * sent. A Handler runnable shows a loading dialog and closes it five seconds later unless a
 * printing step closes it first. onDestroy stops both pools, closes both ports and removes the
 * runnable.
 */
package com.zensano.zensano.activityorfragment.business.hydxq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jwsd.libzxing.QRCodeManager;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoFragment;
import com.zensano.zensano.activityorfragment.business.kd.DeviceBean;
import com.zensano.zensano.activityorfragment.business.kd.ThreadPool;
import com.zensano.zensano.activityorfragment.business.kd.ly.LyActivity;
import com.zensano.zensano.adapter.OutReportDetailImgAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.ShopOrderDetailBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.view.BigImageActivity;
import com.zensano.zensano.view.CustomDialog;
import com.printer.command.EscCommand;
import com.printer.command.LabelCommand;
import com.printer.io.BluetoothPort;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * 运单详情页
 */
@InjectLayout(R.layout.activity_freightdetails_fragment)
public class FreightdetailsFragment extends BaseTwoFragment {

	/**
	 * Stays null until onResponseOK stores the response. The print and dialog paths check for null
	 * before they read it.
	 */
	private ShopOrderDetailBean.DataBean data;
	/**
	 * Holds either a mode value from "1" to "4" or an order id, as read by initview.
	 */
	private String args;
	@Bind(R.id.ordernum)
	TextView ordernum;
	@Bind(R.id.time)
	TextView time;
	@Bind(R.id.startadrr)
	TextView startadrr;
	@Bind(R.id.startadrrs)
	TextView startadrrs;
	@Bind(R.id.endadrr)
	TextView endadrr;
	@Bind(R.id.endadrrs)
	TextView endadrrs;
	@Bind(R.id.Companyfa)
	TextView Companyfa;
	@Bind(R.id.namefa)
	TextView namefa;
	@Bind(R.id.telfa)
	TextView telfa;
	@Bind(R.id.addressfa)
	TextView addressfa;
	@Bind(R.id.Companyshou)
	TextView Companyshou;
	@Bind(R.id.nameshou)
	TextView nameshou;
	@Bind(R.id.telshou)
	TextView telshou;
	@Bind(R.id.addressshou)
	TextView addressshou;
	@Bind(R.id.goods_type)
	TextView goodsType;
	@Bind(R.id.total_packing_quantity)
	TextView totalPackingQuantity;
	@Bind(R.id.total_weight)
	TextView totalWeight;
	@Bind(R.id.total_volume)
	TextView totalVolume;
	@Bind(R.id.carrier_name)
	TextView carrierName;
	@Bind(R.id.carrier_contact_man)
	TextView carrierContactMan;
	/**
	 * Shows the carrier phone number, and clicking it calls that number through onViewClicked.
	 */
	@Bind(R.id.carrier_contact_way)
	TextView carrierContactWay;
	@Bind(R.id.carrier_address)
	TextView carrierAddress;
	@Bind(R.id.slip_type)
	TextView slipType;
	@Bind(R.id.insured_amount)
	TextView insuredAmount;
	@Bind(R.id.delivery_mode)
	TextView deliveryMode;
	@Bind(R.id.service_type)
	TextView serviceType;
	@Bind(R.id.settlement_mode)
	TextView settlementMode;
	@Bind(R.id.booking_time)
	TextView bookingTime;
	@Bind(R.id.estimated_arrive_date)
	TextView estimatedArriveDate;
	@Bind(R.id.start_arrive_date)
	TextView startarrivedate;
	@Bind(R.id.remark)
	TextView remark;
	@Bind(R.id.ll_detail)
	LinearLayout llDetail;
	@Bind(R.id.other)
	TextView other;
	@Bind(R.id.qhzp)
	TextView qhzp;
	@Bind(R.id.ll_xsyc)
	LinearLayout llXsyc;
	@Bind(R.id.jsfs)
	TextView jsfs;
	@Bind(R.id.yf)
	TextView yf;
	/**
	 * The print actions bar. It is made visible only when the flag argument is "1".
	 */
	@Bind(R.id.ll_dy)
	LinearLayout llDy;
	@Bind(R.id.recyclerView)
	RecyclerView recyclerView;

	/**
	 * The id becomes "args" and the flag becomes "flag". onViewCreated reads both back, and it
	 * calls equals on each, so callers are expected to pass non-null strings.
	 */
	public static FreightdetailsFragment getInstance(String id, String flag) {
		FreightdetailsFragment fragment = new FreightdetailsFragment();
		Bundle bundle = new Bundle();
		bundle.putString("args", id);
		bundle.putString("flag", flag);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Binds the views against getView(), which is the root returned from onCreateView. This
		// assigns the same fields that onCreateView already bound.
		ButterKnife.bind(this, getView());
		// The first run, 100 ms from now, shows the loading dialog because isCloseShow is true.
		// That run clears the flag and schedules a close five seconds later.
		isCloseShow = true;
		mHandler.postDelayed(runnable, 100);
		Bundle arguments = getArguments();
		args = arguments.getString("args");
		flag = arguments.getString("flag");
		if (flag.equals("1")) {
			llDy.setVisibility(View.VISIBLE);
		}
		//获取已设置的标签纸张尺寸和小票纸张尺寸
		bqzl = SPUtils.getString(getActivity(), "bqzl");
		// Nothing saved falls back to "60*40" labels and "80" receipts. sendLabel and
		// sendReceiptWithResponse compare against exactly these strings.
		if (TextUtils.isEmpty(bqzl)) {
			bqzl = "60*40";
		}
		pjzl = SPUtils.getString(getActivity(), "pjzl");
		if (TextUtils.isEmpty(pjzl)) {
			pjzl = "80";
		}
		// appAre is read before initview starts the request, so it is already set when the
		// response callback compares it.
		appAre = SPUtils.getString(c, "shop_area");
		initview();
		// initview may start port tasks whose UI callbacks call showJsDialog. Those callbacks are
		// posted to the main thread and so run after this method returns, by which time builder is
		// set.
		builder = new CustomDialog.Builder(getActivity());
	}

	private void initview() {
		// Modes "1" to "4" make no request and open no printer, so the loading dialog stays up
		// until the runnable closes it after five seconds.
		if (args.equals("1")) {
			llDetail.setVisibility(View.GONE);
			other.setVisibility(View.VISIBLE);

		} else if (args.equals("2")) {
			llDetail.setVisibility(View.GONE);
			other.setVisibility(View.VISIBLE);
		} else if (args.equals("3")) {
			llDetail.setVisibility(View.GONE);
			other.setVisibility(View.VISIBLE);
		} else if (args.equals("4")) {
			llDetail.setVisibility(View.GONE);
			other.setVisibility(View.VISIBLE);
		} else {
			// Any other args value is an order id. The detail request and both printer connections
			// start together, so a later print click can often send straight away.
			llDetail.setVisibility(View.VISIBLE);
			other.setVisibility(View.GONE);
			getShopOrderDetail(args);
			openPortPj();
			openPortBq();
		}

	}

	//连接小票打印机
	private void openPortPj() {
		// The printer connection is made on a pool task, and its result is applied on the UI
		// thread.
		threadPoolPj = ThreadPool.getInstantiation();
		//获取设置的小票默认打印设备地址
		pjmr = SPUtils.getString(getActivity(), "pjmr");
		// With no saved receipt printer, the port is marked closed and the loading dialog is
		// closed. A print click then sends the user to LyActivity to pick a printer.
		if (TextUtils.isEmpty(pjmr)) {
			isPJOpen = false;
			closeLoading();
		} else if (!isPJOpen) {
			threadPoolPj.addTask(() -> {
				// Replaces mPortPJ with a new port for the saved address and records whether it
				// opened.
				isPJOpen = openPortPj(pjmr);
				// getActivity() returns null once the fragment is detached. The empty catch then
				// drops a connect result that arrives too late.
				try {
					getActivity().runOnUiThread(() -> {
						// On failure, the loading dialog is closed and the pending auto-close is
						// removed, because nothing further will happen.
						if (!isPJOpen) { //打开失败
							closeLoading();
							if (mHandler != null) {
								mHandler.removeCallbacks(runnable);
							}
						} else { //打开成功
							if (isClickPj) { //之前点击过打印小票，继续打印
								sendReceiptWithResponse();
								// Cleared only after sending, so a later reconnect does not print
								// the same receipt again.
								isClickPj = false;
							}

						}
					});
				} catch (Exception e) {
				}
			});
		} else {
			// If the port is already marked open when this runs, it is closed and marked closed
			// instead. The next call will then reconnect.
			if (mPortPJ != null) {
				mPortPJ.closePort();
			}
			isPJOpen = false;
		}
	}

	//连接标签打印机
	private void openPortBq() {
		// Follows the same path as openPortPj, but for the label printer, using its own pool,
		// address key and flags.
		threadPoolBq = ThreadPool.getInstantiation();
		//获取设置的标签默认打印设备地址
		bqmr = SPUtils.getString(getActivity(), "bqmr");
		// With no saved label printer, the port is marked closed and the loading dialog is closed.
		// The label click path then goes to LyActivity.
		if (TextUtils.isEmpty(bqmr)) {
			isBQOpen = false;
			closeLoading();
		} else if (!isBQOpen) {
			threadPoolBq.addTask(() -> {
				isBQOpen = openPortBq(bqmr);
				try {
					getActivity().runOnUiThread(() -> {
						if (!isBQOpen) { //打开失败
							closeLoading();
							if (mHandler != null) {
								mHandler.removeCallbacks(runnable);
							}
						} else { //打开成功
							// Same resume rule for labels: prints dyjs labels numbered from 1, so
							// dyjs "3" prints 序号：1, 2 and 3. dyjs is set only by the count dialog,
							// which is shown here instead when it has not been confirmed yet.
							if (isClickBq) { //之前点击过打印标签，继续打印
								if (TextUtils.isEmpty(dyjs)) {
									closeLoading();
									showJsDialog();
								} else {
									for (int i = 0; i < Integer.parseInt(dyjs); i++) {
										sendLabel(i + 1);
									}
								}
								// Cleared whether labels were printed or the count dialog was
								// shown. Confirming the dialog then goes through dysj rather than
								// this callback.
								isClickBq = false;
							}

						}
					});
				} catch (Exception e) {
				}
			});
		} else {
			// If the label port is already marked open, this closes it and marks it closed.
			if (mPortBQ != null) {
				mPortBQ.closePort();
			}
			isBQOpen = false;
		}
	}

	/**
	 * The saved "Cookie" value is sent with the request. The request shows no progress of its own,
	 * because the Handler runnable manages the loading dialog, and non-OK responses come back
	 * through onResponseOtherCase.
	 */
	public void getShopOrderDetail(String id) {
		AppNet.getShopOrderDetail(getActivity(), id,
				SPUtils.getString(getActivity(), "Cookie"),
				new AppGsonCallback<ShopOrderDetailBean>(new RequestModel(getActivity()).setAutoDealOtherCase(false).setShowProgress(false)) {
					@Override
					public void onResponseOK(ShopOrderDetailBean response, int id) {
						super.onResponseOK(response, id);
						// The stored data is what the printing code and the count dialog read
						// later.
						data = response.getData();
						// Saved for the carrier_contact_way click, which calls this number only
						// when it is not empty.
						phonenum = data.getCarrier_contact_way();
						ordernum.setText("货运单号:" + data.getBill_no());
						startadrr.setText(data.getConsignment_station_name());
						startadrrs.setText(data.getConsigner_district());
						endadrr.setText(data.getReceiving_station_name());
						endadrrs.setText(data.getConsignee_district());
						Companyfa.setText("单位:" + data.getConsigner_unit());
						namefa.setText("联系人:" + data.getConsigner_man());
						telfa.setText("电话:" + data.getConsigner_tel());
						addressfa.setText("地址:" + data.getConsigner_address());
						Companyshou.setText("单位:" + data.getConsignee_unit());
						nameshou.setText("联系人:" + data.getConsignee_man());
						telshou.setText("电话:" + data.getConsignee_tel());
						addressshou.setText("地址:" + data.getConsignee_address());
						startarrivedate.setText(data.getStart_departing_date());
						estimatedArriveDate.setText(data.getEstimated_arriver_date());
						goodsType.setText(data.getGoods_name());
						// A zero quantity, weight or volume leaves whatever text the layout
						// already holds, rather than showing "0".
						if (data.getTotal_packing_quantity() != 0) {
							totalPackingQuantity.setText(data.getTotal_packing_quantity() + "件");
						}
						if (data.getTotal_weight() != 0) {
							totalWeight.setText(data.getTotal_weight() + "公斤");
						}
						if (data.getTotal_volume() != 0) {
							totalVolume.setText(data.getTotal_volume() + "m³");
						}
						remark.setText(data.getRemark());
						carrierName.setText(data.getCarrier_name());
						carrierContactMan.setText(data.getCarrier_contact_man());
						carrierContactWay.setText(data.getCarrier_contact_way());
						carrierAddress.setText(data.getCarrier_address());
						insuredAmount.setText("￥" + data.getInsured_amount());
						deliveryMode.setText(data.getDelivery_mode());
						serviceType.setText(data.getService_type());
						settlementMode.setText(data.getSettlement_mode());

						// Only the exact area "delixiarea" hides the row with the settlement
						// method and freight amount. Every other area shows that row.
						if (appAre.equals("delixiarea")) {
							llXsyc.setVisibility(View.GONE);
						} else {
							llXsyc.setVisibility(View.VISIBLE);
							jsfs.setText(data.getSettlement_mode_text());
							yf.setText(data.getFreight_amount() + "元");
						}
						List<String> pickup_img = data.getPickup_img();
						// A null or empty image list hides the pickup photo section, so
						// initRecyclerView runs only with at least one image.
						if (pickup_img == null || pickup_img.size() == 0) {
							qhzp.setVisibility(View.GONE);
						} else {
							qhzp.setVisibility(View.VISIBLE);
							// 设置图片展示
							initRecyclerView(pickup_img);
						}
					}

					@Override
					public void onError(Call call, Exception e, int id) {
						super.onError(call, e, id);
						Log.e("onError", e.toString());
					}

					@Override
					public void onResponseOtherCase(ShopOrderDetailBean response, int id) {
						super.onResponseOtherCase(response, id);
						if (response != null) {
							ToastUtils.s(response.getText());
						}
					}
				});
	}

	/**
	 * Handles clicks on the carrier phone view, the label button (tv_dybq) and the receipt button
	 * (tv_dypj), picked out by view id.
	 */
	@OnClick({R.id.carrier_contact_way, R.id.tv_dybq, R.id.tv_dypj})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.carrier_contact_way: //承运商电话
				if (!TextUtils.isEmpty(phonenum)) {
					testCallPhone(phonenum);
				}
				break;
			case R.id.tv_dybq:
				// The flag is set before the printer check. If LyActivity has to be opened,
				// onActivityResult can then see that a label print is still pending.
				isClickBq = true;
				if (!TextUtils.isEmpty(bqmr)) {
					// With a saved label printer, the count dialog comes first. Whether the port
					// is open is only checked after the user confirms, in dysj.
					showJsDialog();
				} else {
					startActivityForResult(new Intent(getActivity(), LyActivity.class), 1000);
				}
				break;
			case R.id.tv_dypj:
				isClickPj = true;
				if (!TextUtils.isEmpty(pjmr)) {

					// If the port is already open, the receipt is sent now. Otherwise the dialog
					// is shown and the port is connected, and openPortPj's callback prints because
					// isClickPj is still true.
					if (isPJOpen) {
						sendReceiptWithResponse();
					} else {
						isCloseShow = true;
						mHandler.postDelayed(runnable, 100);
						//打开小票默认打印机
						openPortPj();
					}
				} else {
					// Request code 1000 is matched in onActivityResult, which reloads the saved
					// printer addresses.
					startActivityForResult(new Intent(getActivity(), LyActivity.class), 1000);
				}
				break;
		}
	}

	/**
	 * Builds a new BluetoothPort for the address on each call, replacing the previous mPortPJ
	 * reference, and returns whether openPort succeeded.
	 */
	private boolean openPortPj(String macAddress) {
		mPortPJ = new BluetoothPort(macAddress);
		boolean isOpen = mPortPJ.openPort();
		return isOpen;
	}

	private boolean openPortBq(String macAddress) {
		mPortBQ = new BluetoothPort(macAddress);
		boolean isOpen = mPortBQ.openPort();
		return isOpen;
	}

	/**
	 * Builds the whole receipt into one EscCommand buffer and writes it in a single call. The
	 * layout depends on pjzl. "58" puts the bill number, time and each contact on separate lines.
	 * "80" adds a left margin of 30 and joins those pairs on one line. Any other value prints
	 * neither variant's bill line, separators or contact lines.
	 */
	void sendReceiptWithResponse() {
		// If the details have not arrived yet, there is nothing to print, so the method only
		// closes the loading dialog.
		if (data == null) {
			closeLoading();
			return;
		}
		EscCommand esc = new EscCommand();
		esc.addInitializePrinter();
		esc.addPrintAndFeedLines((byte) 3);

		// The left margin is applied only for the "80" width. The "58" width and any other value
		// keep the default margin.
		if (!pjzl.equals("58")) {
			if (pjzl.equals("80")) {
				// 设置向左偏移
				esc.addSetLeftMargin((short) 30);
			}
		}
		// 设置打印居中
		esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
		// 设置打印字体大小，横向放大一倍纵向放大一倍
		esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON,
				EscCommand.ENABLE.ON, EscCommand.ENABLE.ON);
		esc.addText("托运单" + "\n"); // 打印字体
		// 打印并换行

		esc.addPrintAndLineFeed();
		// 设置打印不加粗
		esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
				EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
		// 到货地址居左
		esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
		esc.addText("到站：" + data.getReceiving_station_name() + "\n"); // 打印字体
		esc.addText("提货地址：示例省示例市示例路1号\n"); // 打印字体
		esc.addText("提货电话：10000000000" + "\n"); // 打印字体

		// For example, a "58" receipt prints the bill number and date on two lines, while an "80"
		// receipt prints them on one line separated by five spaces.
		if (pjzl.equals("58")) {
			esc.addText("运单号：" + data.getBill_no() + "\n"); // 打印字体
			esc.addText("时间：" + data.getBill_date() + "\n"); // 打印字体
		} else {
			if (pjzl.equals("80")) {
				esc.addText("运单号：" + data.getBill_no()
						+ "     " + data.getBill_date() + "\n"); // 打印字体
			}
		}

		if (pjzl.equals("58")) {
			esc.addText("-----------------------------" + "\n");
		} else {
			if (pjzl.equals("80")) {
				esc.addText("--------------------------------------------" + "\n");
			}
		}
		esc.addText("收货单位：" + data.getConsignee_unit() + "\n"); // 打印字体
		if (pjzl.equals("58")) {
			esc.addText("联系人：" + data.getConsignee_man() + "\n"); // 打印字体
			esc.addText("电话：" + data.getConsignee_tel() + "\n"); // 打印字体
		} else {
			if (pjzl.equals("80")) {
				esc.addText("联系人/电话：" + data.getConsignee_man() + "   " + data.getConsignee_tel() + "\n"); // 打印字体
			}
		}
		esc.addText("收货地址：" + data.getConsignee_address() + "\n"); // 打印
		if (pjzl.equals("58")) {
			esc.addText("-----------------------------" + "\n");
		} else {
			if (pjzl.equals("80")) {
				esc.addText("--------------------------------------------" + "\n");
			}
		}
		esc.addText("发货单位：" + data.getConsigner_unit() + "\n"); // 打印字体
		if (pjzl.equals("58")) {
			esc.addText("联系人：" + data.getConsigner_man() + "\n"); // 打印字体
			esc.addText("电话：" + data.getConsigner_tel() + "\n"); // 打印字体
		} else {
			if (pjzl.equals("80")) {
				esc.addText("联系人/电话：" + data.getConsigner_man() + "   " + data.getConsigner_tel() + "\n"); // 打印字体
			}

		}
		esc.addText("发货地址：" + data.getConsigner_address() + "\n"); // 打印
		if (pjzl.equals("58")) {
			esc.addText("-----------------------------" + "\n");
		} else {
			if (pjzl.equals("80")) {
				esc.addText("--------------------------------------------" + "\n");
			}
		}
		esc.addText("货物：" + data.getGoods_name() + "   " +
				data.getTotal_packing_quantity() + "件   "
				+ data.getTotal_weight() + "KG   "
				+ data.getTotal_volume() + "方   " + "\n"); // 打印字体
		esc.addText("运费：" + data.getFreight_amount() + "   结算方式：" + data.getSettlement_mode_text() + "\n"); // 打印字体
		if (pjzl.equals("58")) {
			esc.addText("-----------------------------" + "\n");
		} else {
			if (pjzl.equals("80")) {
				esc.addText("--------------------------------------------" + "\n");
			}
		}
		// 打印二维码
		String qrcodeURL ="https://orders.example/track?id="+data.getId();
		// The QR code encodes a tracking URL built from the order id, drawn as a 600 by 600 bitmap
		// before it is added to the buffer.
		Bitmap b = QRCodeManager.getInstance().createQRCode(qrcodeURL, 600, 600);
		esc.addRastBitImage(b, 200, 0);// 打印图片
		// The 40 margin applies to the caption printed under the QR code.
		esc.addSetLeftMargin((short) 40);
		esc.addText("扫描查单");
		esc.addSelectPrintingPositionForHRICharacters(EscCommand.HRI_POSITION.BELOW);
		esc.addPrintAndLineFeed();

		esc.addPrintAndFeedLines((byte) 2);
		// 设置打开钱箱
		esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);

		esc.addPrintAndFeedLines((byte) 4);
		// 设置切纸
		esc.addCutPaper();
		esc.addUserCommand(new byte[] { 0x1d, 0x72, 0x01 });
		Vector<Byte> datas = esc.getCommand(); // 发送数据
		// mPortPJ is set here, because both callers reach this only when isPJOpen is true, which
		// openPortPj(String) sets after creating the port.
		mPortPJ.writeDataImmediately(datas);
		// Closes the loading dialog as soon as the bytes are handed to the port, without waiting
		// for any printer reply.
		closeLoading();
	}

	/**
	 * Sends one label whose sequence number is i. The "60*40" size puts text rows 40 dots apart
	 * starting at y=20, with the bill number barcode at y=220. The "80*60" size starts at y=40 and
	 * also prints the address, weight, volume and freight, with the barcode at y=340.
	 */
	private void sendLabel(int i) {
		LabelCommand tsc = new LabelCommand();
		tsc.addTear(EscCommand.ENABLE.ON); // 开启撕纸模式
		if (bqzl.equals("60*40")) {
			tsc.addSize(60, 40); // 设置标签尺寸，按照实际尺寸设置
			tsc.addGap(1); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
			tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL); // 设置打印方向
			tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON); // 设置查询打印机状态
			tsc.addReference(0, 0); // 设置原点坐标
			tsc.addCls(); // 清除打印缓冲区
			// 绘制简体中文
			tsc.addText(0, 20, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
					"序号：" + i);
			tsc.addText(0, 60, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
					"终点站：" + data.getReceiving_station_name());

			tsc.addText(0, 100, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
					"收货单位：" + data.getConsignee_unit());
			tsc.addText(0, 140, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
					"收货人：" + data.getConsignee_man());

			tsc.addText(0, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
					"货物名称：" + data.getGoods_name() + "  件数：" + data.getTotal_packing_quantity());

			// The bill number is printed as a CODE128 barcode with a height of 60 and readable
			// text.
			tsc.add1DBarcode(0, 220, LabelCommand.BARCODETYPE.CODE128, 60, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, data.getBill_no());
		} else if (bqzl.equals("80*60")) {
			tsc.addSize(80, 60);
			tsc.addGap(1);
			tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
			tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
			tsc.addReference(0, 0);
			tsc.addCls();
			tsc.addText(0, 40, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
					"序号：" + i);
			tsc.addText(0, 80, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
					"终点站：" + data.getReceiving_station_name());
			tsc.addText(0, 120, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
					"收货单位：" + data.getConsignee_unit());
			tsc.addText(0, 160, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
					"收货人：" + data.getConsignee_man());
			tsc.addText(0, 200, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
					"收货地址：" + data.getConsignee_address());
			tsc.addText(0, 240, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
					"货物名称：" + data.getGoods_name() + "  件数：" + data.getTotal_packing_quantity()
							+ "  重量：" + data.getTotal_weight() + "  体积：" + data.getTotal_volume());

			tsc.addText(0, 290, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
					"运费：" + data.getFreight_amount() + "  结算方式：" + data.getSettlement_mode_text());
			tsc.add1DBarcode(0, 340, LabelCommand.BARCODETYPE.CODE128, 60, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, data.getBill_no());
		}
		// The print, sound and cash drawer commands are added whatever the label size is, so they
		// are appended even when bqzl matches neither size.
		tsc.addPrint(1, 1);
		tsc.addSound(2, 100);
		tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
		Vector<Byte> datas = tsc.getCommand();
		// mPortBQ is set here, because callers send only while isBQOpen is true.
		mPortBQ.writeDataImmediately(datas);
		closeLoading();
	}

	/**
	 * The base class inflates the root view, and the fields are bound to it before it is returned.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the bound fields when the view goes away. The pool tasks and the runnable can
		// outlive the view, until onDestroy stops them.
		ButterKnife.unbind(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Both pools are stopped and set to null before the ports are closed, so no new connect
		// task starts while the fragment is being torn down.
		if (threadPoolBq != null) {
			threadPoolBq.stopThreadPool();
			threadPoolBq = null;
		}
		if (threadPoolPj != null) {
			threadPoolPj.stopThreadPool();
			threadPoolPj = null;
		}
		closePort();

		if (mHandler != null) {
			// Removes any pending show or close of the loading dialog so it cannot run after
			// destroy.
			mHandler.removeCallbacks(runnable);
		}
	}

	/**
	 * Closes whichever ports were ever created, whether or not they opened successfully.
	 */
	private void closePort() {
		if (mPortPJ != null) {
			mPortPJ.closePort();
		}
		if (mPortBQ != null) {
			mPortBQ.closePort();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled printer selection leaves all state alone, including the pending click flags.
		if (resultCode != Activity.RESULT_OK)
			return;
		switch (requestCode) {
			case 1000: //蓝牙设置成功 重新获取蓝牙地址 继续上次操作

				// The addresses are read again because LyActivity may have saved new ones. Only
				// the kinds of print that were requested are reconnected.
				pjmr = SPUtils.getString(getActivity(), "pjmr");
				bqmr = SPUtils.getString(getActivity(), "bqmr");
				isCloseShow = true;
				mHandler.postDelayed(runnable, 100);
				if (isClickPj) {
					openPortPj();
				}
				if (isClickBq) {
					openPortBq();
				}
				break;
			default:
				break;
		}

	}

	/**
	 * The dialog and its EditText are rebuilt on every showJsDialog call and are shared with the
	 * listener.
	 */
	private CustomDialog dialog;
	private CustomDialog.Builder builder;
	private EditText dyJs;
	/**
	 * The last confirmed label count. It stays set after confirming, so later reconnects in
	 * openPortBq print this many labels without asking again.
	 */
	private String dyjs;

	/**
	 * The count field defaults to the order's packing quantity. Nothing is shown until data has
	 * loaded.
	 */
	private void showJsDialog() {
		// Without loaded details there is no goods name or default count, so no dialog is shown.
		if (data == null) {
			return;
		}
		// Cancel, confirm and the count field are all routed to the shared listener, and outside
		// touches do not close the dialog.
		dialog = builder
				.style(R.style.Dialog)
				.cancelTouchout(false)
				.widthdp(260)
				.heightdp(160)
				.view(R.layout.dialog_js)
				.addViewOnclick(R.id.dialog_cancel, listener)
				.addViewOnclick(R.id.dialog_confirm, listener)
				.addViewOnclick(R.id.hwjs, listener)
				.build();
		dialog.setCancelable(false);
		dialog.show();
		//件数EditText
		dyJs = (EditText) dialog.findViewById(R.id.hwjs);
		//货物名称TextView
		TextView hwmc = (TextView) dialog.findViewById(R.id.hwmc);
		hwmc.setText(data.getGoods_name());

		// The count field is filled in with the order's packing quantity, so confirming without
		// editing prints one label per package.
		dyJs.setText("" + data.getTotal_packing_quantity());
		EditTextUtil.setLastWz(dyJs, data.getTotal_packing_quantity() + "");
	}

	/**
	 * Only the cancel and confirm ids have a case here, so clicks on the count field do nothing.
	 * Cancel closes the dialog without changing dyjs.
	 */
	View.OnClickListener listener = view -> {
		switch (view.getId()) {
			case R.id.dialog_cancel:
				dialog.dismiss();
				break;
			case R.id.dialog_confirm:
				dialog.dismiss();
				// The text is stored before it is checked. An empty value therefore sets dyjs to
				// empty, and the next port-open callback shows the dialog again instead of
				// printing.
				dyjs = dyJs.getText().toString();
				if (TextUtils.isEmpty(dyjs)) {
					ToastUtils.s("件数不能为空哦！");
					return;
				}
				dysj(dyjs);
				break;
		}
	};

	/**
	 * When the port is open, this prints the labels at once, for example "2" gives sendLabel(1)
	 * and sendLabel(2). Otherwise it shows loading and connects, and openPortBq's callback prints
	 * using the same dyjs.
	 */
	private void dysj(String dyjs) {
		if (isBQOpen) {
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
	 * 定时显示或关闭加载框
	 */
	private boolean isCloseShow;
	private Handler mHandler = new Handler();
	/**
	 * Works in two phases keyed on isCloseShow. A run with the flag true shows the dialog and
	 * schedules itself again; a run with the flag false closes it. For example, a post at time 0
	 * shows the dialog at 100 ms and closes it at about 5100 ms, unless closeLoading runs earlier.
	 */
	Runnable runnable = new Runnable() {

		@Override
		public void run() {
			if (isCloseShow) {
				isCloseShow = false;
				showLoadingDialog("正在加载", true, true);
				// Because the flag was just cleared, this rescheduled run takes the close branch.
				mHandler.postDelayed(this, 5000);// 五秒后再执行一次runnable关闭加载框.
			} else {
				closeLoading();
				if (mHandler != null) {
					mHandler.removeCallbacks(runnable);
				}
			}
		}
	};
	/**
	 * 打印需要字段
	 */
	private BluetoothPort mPortPJ;
	private BluetoothPort mPortBQ;
	private String pjzl;  //纸张规格
	private String pjmr; //设置的小票默认打印机
	/**
	 * True only after openPort succeeded and the result reached the UI thread. The click and dysj
	 * paths check it before writing.
	 */
	private boolean isPJOpen;
	private ThreadPool threadPoolPj;
	/**
	 * These two flags mark a print requested before its printer was ready. The matching open
	 * callback consumes them.
	 */
	private boolean isClickPj;
	private boolean isClickBq;
	private String bqzl; //标签纸张规格
	private String bqmr; //设置的小标签默认打印机
	private ThreadPool threadPoolBq;
	private boolean isBQOpen;
	private String appAre;
	private String bqInfo;
	private DeviceBean pjBean;
	private DeviceBean bqBean;
	private String pjInfo;
	private String flag;

	/**
	 * Shows the pickup photos in a three-column grid. A tap opens BigImageActivity with the full
	 * list and the tapped position, so the viewer can page through all the photos.
	 */
	private void initRecyclerView(List<String> img_file) {
		recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
		OutReportDetailImgAdapter imgAdapter = new OutReportDetailImgAdapter(R.layout.activity_out_report_detail_img_item, img_file, getActivity());
		recyclerView.setAdapter(imgAdapter);
		imgAdapter.setOnItemClickListener((adapter, view, position) -> {
			Intent intent = new Intent(getActivity(), BigImageActivity.class);
			intent.putStringArrayListExtra("imageList", (ArrayList<String>) img_file);
			intent.putExtra("type", "outReport");
			intent.putExtra("posi", position);
			startActivity(intent);
		});
	}

}
