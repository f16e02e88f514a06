/*
 * Finds a supported USB camera by vendor and product ID, asks the user for permission on its HID
 * and video devices, opens the HID interface and reads its interrupt reports, and turns them into
 * key, status and error callbacks on a UsbEventListener. Control runs from checkUsbDevice through
 * requestPermission and permissionReceiver when a grant is missing, then tryToConnectUsb, after
 * which startReading posts readRunnable to a background HandlerThread. Each report prefix travels
 * as a Message to UsbMessageHandler, which runs the parser for the detected product type on the
 * thread that built this object. The send*Command methods write HID SET_REPORT control transfers,
 * and for CC4000e and CC5000e they set the static currentMode, which decides which frame end keys
 * those parsers accept. release() and shutdown() end the session.
 */
package com.lanlavia.logicammanager;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.HexUtils;
import unnamed.PendingIntentHelper;
import unnamed.UsbEventListener;

public class UsbComManager {

    private final static boolean enabled = false;

    /**
     * Only devices with this vendor ID are matched in checkUsbDevice and accepted by
     * permissionReceiver; all others are skipped.
     */
    private final static int VENDOR_ID = 1133;
    /**
     * Passed to UsbDevice.getInterface, which takes an index into the device's interface list; the
     * HID input endpoint is searched on that interface.
     */
    private final static int HID_INTERFACE = 5;

    /**
     * Message.what codes that readRunnable posts to messageHandler: data carries the report prefix
     * string in obj, and error is posted once as the read loop ends.
     */
    private final static int USB_READ_DATA = 2010;
    private final static int USB_READ_IGNORED = 2011;
    private final static int USB_READ_ERROR = 2012;

    /**
     * Serves as the action of the PendingIntent handed to UsbManager.requestPermission and also as
     * the receiver's IntentFilter, so the permission result broadcast reaches permissionReceiver.
     */
    private String PERMISSION_ACTION = "com.lanlavia.logicammanager.USB_PERMISSION";

    private UsbManager usbManager;
    private UsbEventListener listener;
    private Context context;
    /**
     * Set only in checkUsbDevice, from the enum entry whose hidPid matches; it stays null while no
     * HID device has been found, and every parser and send command branches on it.
     */
    private LGProductType productType;

    private UsbDevice hidDevice;
    private UsbDevice uvcDevice;
    private UsbDeviceConnection hidConnection;
    private UsbDeviceConnection uvcConnection;
    /**
     * Interrupt IN endpoint chosen in tryToConnectUsb; startReading refuses to post the read loop
     * while this or hidConnection is null.
     */
    private UsbEndpoint usbEndpointIn;

    /**
     * Background looper that runs readRunnable, so the blocking requestWait never runs on the
     * caller's thread; it is started in the constructor and quit by shutdown().
     */
    private HandlerThread processThread;
    private Handler processHandler;

    /**
     * Blocking read loop on processThread: it queues one UsbRequest on the IN endpoint, waits for
     * it, posts the report prefix to messageHandler and requeues the same buffer. It stops when
     * queueing fails, a different request completes, or a field goes null.
     */
    private Runnable readRunnable = new Runnable() {
        @Override
        public void run() {
            // Reading maxPacketSize bytes takes one interrupt report per request; a null endpoint
            // would give a zero-length buffer, but startReading only posts this runnable after
            // checking the endpoint.
            int maxPackageSize = usbEndpointIn != null ? usbEndpointIn.getMaxPacketSize() : 0;
            Logger.d("run: in endpoint Max size=" + maxPackageSize);
            ByteBuffer buffer = ByteBuffer.allocate(maxPackageSize);
            UsbRequest request = new UsbRequest();
            Boolean initRes = request.initialize(hidConnection, usbEndpointIn);
            Logger.d("start read runnable start, is init successful?" + initRes);
            // listener is checked only once, at start; clearing it later in shutdown() does not
            // stop a loop that is already running, but UsbMessageHandler drops data while it is
            // null.
            if (initRes && listener != null) {
                if (hidConnection != null) {
                    while (true) {
                        Boolean queRes = request.queue(buffer, maxPackageSize);
                        try {
                            // requestWait blocks until any request on the connection finishes.
                            // When the finished one is not this request, or queue failed, an error
                            // message is posted and the loop exits for good, so startReading must
                            // be called again to resume reading.
                            if (!queRes || hidConnection.requestWait() != request) {
                                Logger.d("read runnable: error: " + HexUtils.toHex(buffer.array()));
                                Message msg = Message.obtain();
                                msg.what = USB_READ_ERROR;
                                messageHandler.sendMessage(msg);
                                break;
                            }
                            byte[] reqBytes = buffer.array();
                            // Only the string that HexUtils.toHex returns for arguments 0 and 3 is
                            // forwarded; it is built before the next queue call, so reuse of the
                            // buffer array cannot change what was posted.
                            String dataHexStr = HexUtils.toHex(reqBytes, 0, 3);
                            Logger.d("rev Data length=" + reqBytes.length + "; Data:" + Arrays.toString(reqBytes));
                            // A prefix equal to "000000" is dropped and never reaches the parsers;
                            // any other prefix is posted as USB_READ_DATA.
                            if (!"000000".equals(dataHexStr)) {
                                Message msg = Message.obtain();
                                msg.what = USB_READ_DATA;
                                msg.obj = dataHexStr;
                                messageHandler.sendMessage(msg);
                            }
                        }catch (NullPointerException e){
                            Logger.d("run: " + queRes);
                            Logger.d("run: " + hidConnection);
                            Logger.d("run: " + buffer);
                            Logger.d("run: " + request);
                            break;
                        }
                    }
                }

            }
        }
    };


    /**
     * Created through the no-argument Handler constructor during field initialization, so it binds
     * to the Looper of the thread that constructs UsbComManager. That thread needs a Looper, and
     * all parsing and listener callbacks run on it, one message at a time.
     */
    public class UsbMessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case USB_READ_DATA:
                    if (listener == null) break;
                    if (msg.obj != null) {
                        String data = (String) msg.obj;
                        // Dispatches by productType, and the three CC3500e variants share one
                        // parser. Types with no branch here (2104, 2124, CC925e, CC930e or null)
                        // skip parsing but still get onData.
                        if (productType == LGProductType.LG_PRODUCT_CC2000e) {
                            parseCc2000Key(data, "");
                        } else if (productType == LGProductType.LG_PRODUCT_CC950e)
                            parseCc950Key(data, "");
                        else if (productType == LGProductType.LG_PRODUCT_CC5000e) {
                            parseCc5000Key(data, "");
                        } else if (productType == LGProductType.LG_PRODUCT_CC4000e) {
                            parseCc4000Key(data, "");
                        } else if (productType == LGProductType.LG_PRODUCT_CC3500e || productType == LGProductType.LG_PRODUCT_CC3500e_1
                                || productType == LGProductType.LG_PRODUCT_CC3500e_2) {
                            parseCc3500Key(data);
                        }
                        // The raw prefix goes to onData after parsing, so any onUsbKeyEvent that
                        // the parser fires for this same report is delivered first.
                        if (listener != null) listener.onData((String) msg.obj);
                    } else {
                        Logger.d("handleMessage: message is null:" + msg.what);
                    }
                    Logger.d("handleMessage: message, msg what=" + msg.what);
                    break;
                case USB_READ_IGNORED:
                    break;
                default:
                    Logger.d("handleMessage: error, msg what=" + msg.what);
                    break;
                case USB_READ_ERROR:
                    Logger.d("handleMessage: error, msg what=" + msg.what);
                    break;
            }
        }
    }

    private UsbMessageHandler messageHandler = new UsbMessageHandler();

    /**
     * Maps product IDs to types: hidPid is the product ID of the HID device and uvcPid that of the
     * video device, with 0 where a type has none. IDs 2104, 2124 and 2136 each appear twice.
     * checkUsbDevice keeps the last match in declaration order, so HID pid 2104 ends as
     * LG_PRODUCT_CC950e and HID pid 2124 ends as LG_PRODUCT_CC2000e.
     */
    public enum LGProductType {

        LG_PRODUCT_2104(2104, 0, "LG CAM 2104"),
        LG_PRODUCT_2124(2124, 0, "LG CAM 2124"),
        LG_PRODUCT_CC4000e(2151, 2150, "LG CAM 2151: Bar CC4000e"),
        LG_PRODUCT_CC3500e(2178, 2158, "LG CAM 2178: Group CC3500e"),
        LG_PRODUCT_CC3500e_1(2138, 2136, "LG CAM 2178: Group CC3500e_1"),
        LG_PRODUCT_CC925e(0, 2139, "LG CAM 2139 - video only"),
        LG_PRODUCT_CC930e(0, 2115, "LG CAM 2115 - video only"),
        LG_PRODUCT_CC950e(2104, 2103, "LG CAM 2103 - video only"),
        LG_PRODUCT_CC3500e_2(2135, 2136, "LG CAM 2178: Group CC3500e_2"),
        LG_PRODUCT_CC2000e(2124, 2123, "LG CAM 2123: Group CC2000e"),
        LG_PRODUCT_CC5000e(2181, 2177, "LG CAM 2178: Group CC5000e");

        private int hidPid;
        private int uvcPid;
        private String pName;

        LGProductType(int hidPid, int uvcPid, String name) {
            this.hidPid = hidPid;
            this.uvcPid = uvcPid;
            this.pName = name;
        }

        public int getHidPid() {
            return hidPid;
        }

        public int getUvcPid() {
            return uvcPid;
        }

        public String getpName() {
            return pName;
        }
    }

    /**
     * Handles the permission result from UsbManager. It stays registered across prompts and
     * re-checks both devices after each grant, requesting the next missing permission until HID
     * and video are both allowed, then connects and unregisters itself.
     */
    private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            Logger.d("BroadcastReceiver " + action);
            if (PERMISSION_ACTION.equals(action)) {
                // Inside this anonymous class `this` is the BroadcastReceiver, so the lock is held
                // on the receiver and not on UsbComManager.
                synchronized (this) {
                    UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // Results for other vendors are ignored, and the receiver stays registered.
                    if (usbDevice.getVendorId() != VENDOR_ID) return;
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        // The device in the intent is used only for logging. The decision reads
                        // hidDevice and uvcDevice saved by checkUsbDevice, so a grant for the HID
                        // device leads straight to a prompt for the video device if that one is
                        // still missing.
                        if (hidDevice != null && uvcDevice != null) {
                            if (usbManager != null && !usbManager.hasPermission(hidDevice)) {
                                requestPermission(context, hidDevice);
                            } else if (usbManager != null && !usbManager.hasPermission(uvcDevice)) {
                                requestPermission(context, uvcDevice);
                            } else {
                                Logger.d("onReceive, Success get user permissions: device:" + usbDevice.getProductId());
                                tryToConnectUsb();
                                //no permission left to check, unregister this permission receiver
                                context.unregisterReceiver(this);
                            }
                        } else if (hidDevice == null && uvcDevice != null) {
                            // Video-only path; tryToConnectUsb then reports onStatus(3), because
                            // it connects only when both devices are set.
                            if (usbManager != null && !usbManager.hasPermission(uvcDevice)) {
                                requestPermission(context, uvcDevice);
                            } else {
                                Logger.d("onReceive, Success get user permissions: device:" + usbDevice.getProductId());
                                tryToConnectUsb();
                                //no permission left to check, unregister this permission receiver
                                context.unregisterReceiver(this);
                            }
                        }
                    } else {
                        // On denial the listener gets status 5 and the same device is prompted
                        // again, so the user is asked again after each refusal.
                        if (listener != null) listener.onStatus(5);
                        requestPermission(context, usbDevice);
                    }
                }
            }
        }
    };

    /**
     * Call state for CC4000e and CC5000e. sendRingCommand sets RING; sendCallCommand sets MUTE for
     * state 1 and NONE for state 0. Each is set only after a control transfer returns a
     * non-negative result.
     */
    private final static int MODE_NONE = 0;
    private final static int MODE_RING = 1;
    private final static int MODE_MUTE = 2;
    /**
     * Being static, the mode is shared by all UsbComManager instances and is not reset by
     * release(); parseCc4000Key and parseCc5000Key ignore every key while it is MODE_NONE.
     */
    private static int currentMode = MODE_NONE;

    /**
     * Starts processThread right away so processHandler has a Looper; messageHandler was already
     * bound to the calling thread by the field initializers, which run before this body.
     */
    public UsbComManager(Context context, UsbEventListener listener) {
        this.listener = listener;
        this.context = context;
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        processThread = new HandlerThread("usb-data-process");
        processThread.start();
        processHandler = new Handler(processThread.getLooper());
    }

    /**
     * Per-product key tables, rebuilt by updateProductKeyInfo; the parsers read them by fixed
     * index, so the order of each list matters.
     */
    private List<String> modeKeys = new ArrayList<>();
    private List<String> callKeys = new ArrayList<>();
    private List<String> ringKeys = new ArrayList<>();
    private List<String> muteKeys = new ArrayList<>();
    private List<String> frameEndKeys = new ArrayList<>();
    /**
     * Timeout in milliseconds for every controlTransfer in this class.
     */
    private final int timeout = 2000;

    /**
     * Rebuilds the key tables from productType and, for CC4000e and CC5000e, from currentMode,
     * which is why each parser calls it on every report. It returns false when productType is null
     * or is CC925e or CC930e, and then only frameEndKeys has been cleared. 2104 and 2124 return
     * true with every list empty.
     */
    public boolean updateProductKeyInfo() {
        frameEndKeys.clear();
        if (getProductType() != null) {

            if (getProductType() == LGProductType.LG_PRODUCT_CC3500e
                    || getProductType() == LGProductType.LG_PRODUCT_CC3500e_1
                    || getProductType() == LGProductType.LG_PRODUCT_CC3500e_2) {
                modeKeys.clear();
                muteKeys.clear();
                callKeys.clear();
                ringKeys.clear();
                frameEndKeys.clear();
                modeKeys.add("");
                muteKeys.add("082300");
                callKeys.add("088300");
                callKeys.add("088200");
                ringKeys.add("081300");
                ringKeys.add("081200");
                ringKeys.add("081000");
                frameEndKeys.add("080300");
                frameEndKeys.add("080000");
                frameEndKeys.add("080200");

            } else if (getProductType() == LGProductType.LG_PRODUCT_CC2000e) {
                modeKeys.clear();
                muteKeys.clear();
                callKeys.clear();
                ringKeys.clear();
                frameEndKeys.clear();
                modeKeys.add("080300");
                modeKeys.add("082300");
                modeKeys.add("080000");
                modeKeys.add("080200");
                callKeys.add("080300");
                callKeys.add("080000");
                callKeys.add("088200");
                callKeys.add("080200");
                callKeys.add("088300");
                ringKeys.add("081300");
                ringKeys.add("080300");
                frameEndKeys.add("0AFF00");
                frameEndKeys.add("0A0000");
            } else if (getProductType() == LGProductType.LG_PRODUCT_CC950e) {
                modeKeys.clear();
                muteKeys.clear();
                callKeys.clear();
                ringKeys.clear();
                frameEndKeys.clear();
                modeKeys.add("080200");
                callKeys.add("080000");
                ringKeys.add("080100");
                ringKeys.add("080300");
                frameEndKeys.add("021200");
                frameEndKeys.add("020A00");
                frameEndKeys.add("020200");
            }else if(getProductType() == LGProductType.LG_PRODUCT_CC4000e){
                modeKeys.clear();
                muteKeys.clear();
                callKeys.clear();
                ringKeys.clear();
                frameEndKeys.clear();
                // End keys depend on the mode: "080000" is no end key in MODE_RING and "080200" is
                // none in MODE_MUTE, so the same report can close a frame in one mode and be
                // buffered in another.
                if (currentMode==MODE_RING) {
                    frameEndKeys.add("080300");
                    frameEndKeys.add("080200");
                }else if (currentMode==MODE_MUTE){
                    frameEndKeys.add("080000");
                    frameEndKeys.add("080300");
                }else if (currentMode==MODE_NONE) {
                    frameEndKeys.add("080000");
                    frameEndKeys.add("080300");
                    frameEndKeys.add("080200");
                }
                modeKeys.add("082300");
                callKeys.add("080000");
                callKeys.add("088200");
                ringKeys.add("081300");

            }
            else if(getProductType() == LGProductType.LG_PRODUCT_CC5000e){
                modeKeys.clear();
                muteKeys.clear();
                callKeys.clear();
                ringKeys.clear();
                frameEndKeys.clear();
                if (currentMode==MODE_RING) {
                    frameEndKeys.add("080300");
                    frameEndKeys.add("080200");
                }else if (currentMode==MODE_MUTE){
                    frameEndKeys.add("080000");
                    frameEndKeys.add("080300");
                }else if (currentMode==MODE_NONE) {
                    frameEndKeys.add("080000");
                    frameEndKeys.add("080300");
                    frameEndKeys.add("080200");
                }
                modeKeys.add("082300");
                callKeys.add("080000");
                callKeys.add("088200");
                ringKeys.add("081300");
            }

            else if(getProductType() == LGProductType.LG_PRODUCT_2104){
                modeKeys.clear();
                muteKeys.clear();
                callKeys.clear();
                ringKeys.clear();
                frameEndKeys.clear();
            }
            else if(getProductType() == LGProductType.LG_PRODUCT_2124){
                modeKeys.clear();
                muteKeys.clear();
                callKeys.clear();
                ringKeys.clear();
                frameEndKeys.clear();
            } else {
                Logger.d("updateProductKeyInfo: can not found LG Product, error Type:" + getProductType());
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The CC4000e and CC5000e parsers flip this between 0 and 1 on a ring key in MODE_MUTE and
     * reset it to 0 on their other events.
     */
    private int toggleState = 0;
    /**
     * Concatenation of the CC3500e reports since the last frame end key. It is compared as a whole
     * string against the single-key tables, so a frame matches only when exactly one key came
     * before its end key.
     */
    private StringBuilder frameBuffer = new StringBuilder();
    private String lastFrameKey = "";
    /**
     * Reports collected since the last clear by the CC2000e, CC950e, CC4000e and CC5000e parsers.
     */
    private List<String> keyBuffer = new ArrayList<>();
    private boolean ringActive = false;
    /**
     * Mute toggle for CC3500e: each mute frame flips it and picks between events 5 and 3;
     * release() resets it.
     */
    private boolean muteActive = false;


    /**
     * Buffers every report and decides only once "0A0000" (frameEndKeys index 1) is in the buffer.
     * The checks run in order, so a buffer that matches several patterns gets only the first
     * event. Example: "080300", "0AFF00", "0A0000" gives three entries with "0AFF00" second, so
     * the first pattern fires event 3 and the buffer clears.
     */
    private synchronized void parseCc2000Key(String key,String valueAdd) {
        Logger.d("key " + key);

        // Refills the tables for CC2000e so the fixed indexes below resolve: modeKeys 0 to 3 are
        // "080300", "082300", "080000", "080200", and ringKeys 0 is "081300".
        updateProductKeyInfo();

        keyBuffer.add(key);

        if (keyBuffer.contains(frameEndKeys.get(1))) {
            // Event 3 patterns. Each "0AFF00" test needs "080300" just before it, preceded by
            // "080200", "082300" or "080000". Another pattern is exactly four entries starting
            // "082300", "080300". The last is four or more entries starting "080200", "080300"
            // with no "081300".
            if ((keyBuffer.contains(modeKeys.get(0)) && keyBuffer.size() == 3 && keyBuffer.get(1).equals("0AFF00"))
                    || (keyBuffer.indexOf("0AFF00") >= 2
                    && keyBuffer.get(keyBuffer.indexOf("0AFF00") - 1).equals(modeKeys.get(0))
                    && keyBuffer.get(keyBuffer.indexOf("0AFF00") - 2).equals(modeKeys.get(3)))
                    || (keyBuffer.size() == 4 && keyBuffer.get(0).equals(modeKeys.get(1)) && keyBuffer.get(1).equals(modeKeys.get(0)))
                    || (keyBuffer.indexOf("0AFF00") >= 2
                    && keyBuffer.get(keyBuffer.indexOf("0AFF00") - 1).equals(modeKeys.get(0))
                    && keyBuffer.get(keyBuffer.indexOf("0AFF00") - 2).equals(modeKeys.get(1)))
                    || (keyBuffer.indexOf("0AFF00") >= 2
                    && keyBuffer.get(keyBuffer.indexOf("0AFF00") - 1).equals(modeKeys.get(0))
                    && keyBuffer.get(keyBuffer.indexOf("0AFF00") - 2).equals(modeKeys.get(2)))
                    || (keyBuffer.size() >= 4 && keyBuffer.get(0).equals(modeKeys.get(3))
                    && keyBuffer.get(1).equals(modeKeys.get(0))
                    && !keyBuffer.contains(ringKeys.get(0)))
            ) {
                listener.onUsbKeyEvent(3, 1);
                keyBuffer.clear();
            } else if (keyBuffer.contains(ringKeys.get(0))) {
                // A ring key "081300" anywhere in the buffer gives event 1, but only when no event
                // 3 pattern matched first.
                listener.onUsbKeyEvent(1, 1);
                keyBuffer.clear();
            } else if ((keyBuffer.indexOf("0AFF00") >= 2
                    && keyBuffer.get(keyBuffer.indexOf("0AFF00") - 1).equals(callKeys.get(1))
                    && keyBuffer.get(keyBuffer.indexOf("0AFF00") - 2).equals(callKeys.get(0)))
                    || (keyBuffer.contains(callKeys.get(2)) || keyBuffer.contains(callKeys.get(4)))
                    || (keyBuffer.size() >= 6 && keyBuffer.get(0).equals(callKeys.get(2)) && keyBuffer.get(1).equals(callKeys.get(3)))) {
                // Call patterns: "080300" then "080000" just before "0AFF00", any "088200" or
                // "088300", or six or more entries starting "088200", "080200". Example: "088200",
                // "0A0000" matches nothing earlier, so event 4 fires.
                listener.onUsbKeyEvent(4, 1);
                keyBuffer.clear();
            } else if (keyBuffer.contains(frameEndKeys.get(0)) && keyBuffer.contains(frameEndKeys.get(1))) {
                keyBuffer.size();
            }
            // Getting here requires "0A0000" in the buffer. If the current report is "0A0000" or
            // "0AFF00", the buffer is emptied even when no event fired; a "0AFF00" arriving before
            // any "0A0000" stays buffered for the pattern checks.
            if (frameEndKeys.contains(key)) {
                keyBuffer.clear();
            }
        }
    }

    /**
     * Frame parser for the CC3500e variants: reports starting "08" are concatenated into
     * frameBuffer until an end key ("080300", "080000" or "080200") arrives. The end key then
     * classifies the collected string and is never appended itself. Example: "088300" then
     * "080200" leaves frameBuffer "088300", which is in callKeys, so event 4 fires and the frame
     * resets.
     */
    private void parseCc3500Key(String key) {
        Logger.d("key " + key);

        //check the key is valid.
        if (key == null)
            return;

        //update the key values information based on the product type!
        if (!updateProductKeyInfo())
            return;

        //ignore all the keys, not starting from 08.
        if (!key.startsWith("08"))
            return;

        //if in frame, not deal.
        if (frameInProgress)
            return;

        //check listener.
        if (listener == null)
            return;

        //check end keys.
        if (frameEndKeys.contains(key)) {
            // The flag sends this same call into the processing branch below; lastFrameKey keeps
            // the end key for the empty-frame check.
            frameInProgress = true;
            lastFrameKey = key;
            Logger.d("parserKeyData: get FRAME END KEY:" + key);
        }

        if (!frameInProgress) {
            frameBuffer.append(key);
            Logger.d("parserKeyData: append ======" + frameBuffer);
        } else {
            Logger.d("parserKeyData: process ======" + frameBuffer);
            // An end key "080300" with nothing buffered before it gives event 3 and clears the
            // mute toggle without reading the tables; an empty frame closed by "080000" or
            // "080200" matches no table and fires nothing.
            if (frameBuffer.toString().isEmpty() && lastFrameKey.equals("080300")) {
                muteActive = false;
                listener.onUsbKeyEvent(3, 1);
                frameInProgress = false;
                frameBuffer = new StringBuilder();
                return;
            }

            if (callKeys.contains(frameBuffer.toString())) {
                listener.onUsbKeyEvent(4, 1);
            }
            if (ringKeys.contains(frameBuffer.toString()))
                listener.onUsbKeyEvent(1, 1);
            // Mute frames ("082300" alone) alternate: the first gives event 5 and sets muteActive,
            // the next gives event 3 and clears it.
            if (muteKeys.contains(frameBuffer.toString())) {
                if (!muteActive) {
                    muteActive = true;
                    listener.onUsbKeyEvent(5, 1);
                } else {
                    muteActive = false;
                    listener.onUsbKeyEvent(3, 1);
                }
            }
            // Both reset steps run for every processed frame, matched or not, so the next report
            // starts a new frame.
            frameInProgress = false; // done.
            frameBuffer = new StringBuilder();
        }
    }

    /**
     * Parser for CC5000e. Reports starting "08" are buffered and judged only when one of the
     * current mode's end keys arrives, and the buffer then clears. Nothing is buffered while
     * currentMode is MODE_NONE, so keys that arrive before a successful sendRingCommand or
     * sendCallCommand(1) are lost.
     */
    private void parseCc5000Key(String key, String valueAdd) {
        Logger.d("key " + key);

        if (!updateProductKeyInfo()) {
            return;
        }

        if (currentMode == MODE_NONE) {
            return;
        }

        if (!key.startsWith("08")) {
            return;
        }

        keyBuffer.add(key);

        if (!frameEndKeys.contains(key)) {
            return;
        }

        // MODE_RING end keys are "080300" and "080200". A buffer holding "080300" gives event 3
        // and calls sendCallCommand(1), which on success moves currentMode to MODE_MUTE. Otherwise
        // "082300" or "088200" in the buffer gives event 4 and the mode stays the same.
        if (currentMode == MODE_RING) {
            if (keyBuffer.contains(frameEndKeys.get(0))) {
                listener.onUsbKeyEvent(3, 1);
                keyBuffer.clear();
                // Runs on the handler thread inside the parser; the call transfer and its
                // follow-up sendMuteCommand(0) go out before this method returns, and the new mode
                // applies from the next report.
                sendCallCommand(1);
                toggleState = 0;
            } else if (keyBuffer.contains("082300") || keyBuffer.contains("088200")) {
                listener.onUsbKeyEvent(4, 1);
                keyBuffer.clear();
                toggleState = 0;
            }
        } else if (currentMode == MODE_MUTE) {
            if (keyBuffer.size() >= 2) {
                if (keyBuffer.contains("081300")) {
                    listener.onUsbKeyEvent(1, 1);
                    keyBuffer.clear();
                    if (toggleState == 0) {
                        toggleState = 1;
                    } else {
                        toggleState = 0;
                    }
                }
            } else if (keyBuffer.size() == 1) {
                if (keyBuffer.contains(frameEndKeys.get(0))) {
                    listener.onUsbKeyEvent(4, 1);
                    keyBuffer.clear();
                    toggleState = 0;
                }
            }
        } else if (currentMode == MODE_NONE) {
            keyBuffer.size();
        }

        // Non-end keys returned earlier, so this holds for every report that gets this far, and
        // each closed frame empties the buffer whether or not an event fired.
        if (frameEndKeys.contains(key)) {
            keyBuffer.clear();
        }
    }

    /**
     * Same steps as parseCc5000Key. updateProductKeyInfo gives CC4000e the same mode-dependent end
     * keys and tables, so the same report sequence yields the same events on either product.
     */
    private void parseCc4000Key(String key, String valueAdd) {
        Logger.d("key " + key);

        if (!updateProductKeyInfo()) {
            return;
        }

        if (currentMode == MODE_NONE) {
            return;
        }

        if (!key.startsWith("08")) {
            return;
        }

        keyBuffer.add(key);

        if (!frameEndKeys.contains(key)) {
            return;
        }

        // frameEndKeys.get(0) is "080300" in MODE_RING but "080000" in MODE_MUTE, so index 0 means
        // different keys in the two branches.
        if (currentMode == MODE_RING) {
            if (keyBuffer.contains(frameEndKeys.get(0))) {
                listener.onUsbKeyEvent(3, 1);
                keyBuffer.clear();
                sendCallCommand(1);
                toggleState = 0;
            } else if (keyBuffer.contains("082300") || keyBuffer.contains("088200")) {
                listener.onUsbKeyEvent(4, 1);
                keyBuffer.clear();
                toggleState = 0;
            }
        } else if (currentMode == MODE_MUTE) {
            if (keyBuffer.size() >= 2) {
                if (keyBuffer.contains("081300")) {
                    listener.onUsbKeyEvent(1, 1);
                    keyBuffer.clear();
                    if (toggleState == 0) {
                        toggleState = 1;
                    } else {
                        toggleState = 0;
                    }
                }
            } else if (keyBuffer.size() == 1) {
                if (keyBuffer.contains(frameEndKeys.get(0))) {
                    listener.onUsbKeyEvent(4, 1);
                    keyBuffer.clear();
                    toggleState = 0;
                }
            }
        } else if (currentMode == MODE_NONE) {
            keyBuffer.size();
        }

        if (frameEndKeys.contains(key)) {
            keyBuffer.clear();
        }
    }

    /**
     * Parser for CC950e that does not filter on "08": every report is buffered and checked at once
     * against modeKeys ["080200"], callKeys ["080000"], ringKeys ["080100", "080300"] and end keys
     * "021200", "020A00", "020200". The buffer clears on an event or when the current report is an
     * end key.
     */
    private synchronized void parseCc950Key(String key, String valueAdd) {
        updateProductKeyInfo();
        keyBuffer.add(key);
        // Event 3 needs "080200" with no ring key and at least three entries, or exactly the pair
        // "021000" and "021200". Example: "080200", "021200" has only two entries, so nothing
        // fires and the end key clears the buffer.
        if ((keyBuffer.contains(modeKeys.get(0)) && !keyBuffer.contains(ringKeys.get(0)) && !keyBuffer.contains(ringKeys.get(1)) && keyBuffer.size() > 2)
                || (keyBuffer.contains("021000") && keyBuffer.contains("021200") && keyBuffer.size() == 2)
        ) {
            listener.onUsbKeyEvent(3, 1);
            keyBuffer.clear();
        } else if ((keyBuffer.contains(ringKeys.get(0)) || keyBuffer.contains(ringKeys.get(1))) && keyBuffer.size() >= 4) {
            // A ring key with four or more entries gives event 1 and sets ringActive; with fewer
            // entries the buffer keeps growing until the size is reached or an end key clears it.
            listener.onUsbKeyEvent(1, 1);
            ringActive = true;
            keyBuffer.clear();
        } else if ((keyBuffer.contains(callKeys.get(0)) && !keyBuffer.contains(ringKeys.get(0)) && !keyBuffer.contains(ringKeys.get(1)) && keyBuffer.size() > 2)
                || (keyBuffer.contains("020000") && keyBuffer.contains("020200") && keyBuffer.size() == 2)) {
            // Event 4 mirrors event 3: "080000" with no ring key and at least three entries, or
            // exactly the pair "020000" and "020200".
            listener.onUsbKeyEvent(4, 1);
            keyBuffer.clear();
        } else if (frameEndKeys.contains(key)) {
            keyBuffer.clear();
        }
    }

    /**
     * Registers permissionReceiver for the permission action before asking UsbManager, so the
     * result broadcast, which carries EXTRA_DEVICE and EXTRA_PERMISSION_GRANTED, reaches it; the
     * answer arrives asynchronously after the user responds to the prompt.
     */
    private void requestPermission(Context context, UsbDevice usbDevice) {
        Logger.d("requestPermission, for pid:" + usbDevice.getProductId());
        IntentFilter filter = new IntentFilter(PERMISSION_ACTION);
        context.registerReceiver(permissionReceiver, filter);
        PendingIntent permissionIntent = PendingIntentHelper.getBroadcast(context, 0, new Intent(PERMISSION_ACTION), PendingIntent.FLAG_UPDATE_CURRENT);
        if (usbManager != null) {
            usbManager.requestPermission(usbDevice, permissionIntent);
        }
    }

    /**
     * Static flag for the CC3500e parser: it is set when an end key arrives and cleared before
     * parseCc3500Key returns from the processing branch.
     */
    private static boolean frameInProgress = false;

    /**
     * Connects only when both devices are known. It keeps the last interrupt IN endpoint found on
     * interface index HID_INTERFACE, closes any earlier connection and opens a new one. It then
     * claims the interface with force set, which lets Android detach a kernel driver bound to it.
     * A failed open reports onError(1001), a missing endpoint onStatus(4), and a missing device
     * only onStatus(3).
     */
    private void tryToConnectUsb() {
        if (uvcDevice != null && hidDevice != null) {
            UsbInterface intf = hidDevice.getInterface(HID_INTERFACE);
            int count = intf.getEndpointCount();
            for (int i = 0; i < count; i++) {
                UsbEndpoint ep = intf.getEndpoint(i);
                if (ep.getDirection() == UsbConstants.USB_DIR_IN && ep.getType() == UsbConstants.USB_ENDPOINT_XFER_INT) {
                    usbEndpointIn = ep;
                }
            }
            if (usbEndpointIn != null) {
                if (hidConnection != null) hidConnection.close();
                if (usbManager != null) {
                    hidConnection = usbManager.openDevice(hidDevice);
                }
                if (hidConnection == null) {
                    listener.onError(1001);
                    return;
                }
                // The claim result is logged but not acted on.
                Boolean claimRet = hidConnection.claimInterface(intf, true);
                Logger.d("tryToConnectUsb: HID claimRet=" + claimRet);
            } else {
                if (listener != null) {
                    listener.onStatus(4);
                }
            }
            // Sent whenever both devices were present and opening did not fail, including right
            // after onStatus(4).
            if (listener != null) listener.onStatus(6);
        } else {
            if (listener != null) listener.onStatus(3);
        }
    }

    public LGProductType getProductType() {
        return productType;

    }

    /**
     * Scans the attached devices. Entries with VENDOR_ID are matched against every enum value: a
     * hidPid match sets hidDevice and productType, and a uvcPid match sets uvcDevice. It then
     * requests the first missing permission or connects directly. Status 0 means no USB devices at
     * all. hidDevice and uvcDevice are not cleared here, so devices found by an earlier call still
     * count until release().
     */
    public void checkUsbDevice() {
        if (listener == null) return;
        if (usbManager == null) return;
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        if (deviceList.size() < 1) {
            listener.onStatus(0);
            return;
        } else {
            Iterator iterator = deviceList.values().iterator();
            Logger.d("checkUsbDevice: try to list usb device:" + iterator.hasNext());
            while (iterator.hasNext()) {
                UsbDevice usbDevice = (UsbDevice) iterator.next();
                Logger.d("checkUsbDevice: UsbDevice:" + usbDevice.getDeviceName());
                Logger.d("dumpUsbDeviceAll: UsbDevice:" + usbDevice.toString());
                if (usbDevice.getVendorId() == VENDOR_ID) {
                    int pid = usbDevice.getProductId();
                    // Every value is checked without breaking, so for a shared ID the last entry
                    // in declaration order wins; a device that matches no entry changes nothing.
                    for (LGProductType t : LGProductType.values()) {
                        if (t.getHidPid() == pid) {
                            hidDevice = usbDevice;
                            productType = t;
                            Logger.d("checkUsbDevice: get HID device:" + t.getpName());
                        }
                        if (t.getUvcPid() == pid) {
                            uvcDevice = usbDevice;
                            Logger.d("checkUsbDevice: get UVC device:" + t.getpName());
                        }
                    }
                }
            }
            // Permissions are asked one at a time, HID first; permissionReceiver moves on to the
            // video device after the first grant.
            if (uvcDevice != null && hidDevice != null) {
                if (!usbManager.hasPermission(hidDevice)) {
                    requestPermission(context, hidDevice);
                } else if (!usbManager.hasPermission(uvcDevice)) {
                    requestPermission(context, uvcDevice);
                } else {
                    tryToConnectUsb();
                }
            } else if (hidDevice == null && uvcDevice != null) {//camera not support hid, only support video
                // Taken when only a video device matched; tryToConnectUsb then reports
                // onStatus(3).
                Logger.d("checkUsbDevice: ready to check video usb permission only: pid=" + uvcDevice.getProductId());
                if (!usbManager.hasPermission(uvcDevice)) {
                    requestPermission(context, uvcDevice);
                } else {
                    tryToConnectUsb();
                }
            } else {
                // Also reached when only a HID device matched, since every connect path needs the
                // video device.
                if (listener != null) listener.onStatus(1);
            }
        }
    }

    /**
     * Posts readRunnable on processThread after delayTime milliseconds; it needs a successful
     * tryToConnectUsb first and otherwise only logs. Each call posts one more run of the loop.
     */
    public void startReading(long delayTime) {
        if (hidConnection != null && usbEndpointIn != null) {
            Logger.d("ready to start USB READ Thread:" + processThread.getState());
            if (processHandler != null) processHandler.postDelayed(readRunnable, delayTime);
        } else {
            Logger.d("cannot start Read Runnable, as Hid device connect error mHidUsbConnection: " +
                    hidConnection + " mUsbEndpointIn:" + usbEndpointIn);
        }
    }

    /**
     * Dropping the listener stops UsbMessageHandler from forwarding data. quit() stops
     * processThread's looper from running further posts, but a loop already inside readRunnable
     * keeps going until it exits on its own.
     */
    public void shutdown() {
        listener = null;
        processThread.quit();
    }

    /**
     * Removes a read still waiting for its delay, closes the HID connection and forgets both
     * devices, so the next checkUsbDevice finds them again. A running loop that later dereferences
     * hidConnection ends through its NullPointerException catch. currentMode, frameInProgress and
     * the key buffers are left as they are.
     */
    public void release() {
        if (processHandler != null) processHandler.removeCallbacks(readRunnable);
        usbEndpointIn = null;
        uvcConnection = null;
        if (hidConnection != null) {
            hidConnection.close();
        }
        hidConnection = null;
        hidDevice = null;
        uvcDevice = null;
        muteActive = false; //reset mute.
    }

    /**
     * Product type sets wValue and payload. CC3500e variants use 23 with {23, state}. CC950e uses
     * 535, whose low byte makes data[0] 23. CC2000e, CC4000e and CC5000e use 561. Any other type,
     * null included, returns without sending. A state other than 0 or 1 reports onError(1002)
     * before anything is sent.
     */
    public void sendCallCommand(int state) {
        byte[] data = new byte[2];
        if (hidConnection == null) {
            if (listener != null) {
                listener.onError(1001);
            }
            return;
        }
        int reportId;
        if (getProductType() != LGProductType.LG_PRODUCT_CC3500e
                && getProductType() != LGProductType.LG_PRODUCT_CC3500e_1
                && getProductType() != LGProductType.LG_PRODUCT_CC3500e_2) {
            if (getProductType() == LGProductType.LG_PRODUCT_CC950e) {
                reportId = 535;
            } else {
                if (getProductType() != LGProductType.LG_PRODUCT_CC2000e
                        && getProductType() != LGProductType.LG_PRODUCT_CC5000e
                        && getProductType() != LGProductType.LG_PRODUCT_CC4000e) {
                    return;
                }
                reportId = 561;
            }
        } else {
            reportId = 23;
        }
        data[0] = (byte) reportId;
        if (state == 0) {
            data[1] = 0;
        } else if (state == 1) {
            data[1] = 1;
        } else {
            if (listener != null) {
                listener.onError(1002);
            }
            return;
        }
        // For CC2000e, CC4000e and CC5000e the payload is replaced with {49, 0} to end or {49, 6}
        // to start; (byte) 561 had already put 49 in data[0].
        if (state == 0) {
            if (getProductType() == LGProductType.LG_PRODUCT_CC2000e
                    || getProductType() == LGProductType.LG_PRODUCT_CC5000e
                    || getProductType() == LGProductType.LG_PRODUCT_CC4000e) {
                data[0] = 49;
                data[1] = 0;
            }
        } else if (state == 1 && (getProductType() == LGProductType.LG_PRODUCT_CC2000e
                || getProductType() == LGProductType.LG_PRODUCT_CC5000e
                || getProductType() == LGProductType.LG_PRODUCT_CC4000e)) {
            data[0] = 49;
            data[1] = 6;
        }
        // sendMuteCommand(0) runs around the call transfer in a type-specific order. CC2000e sends
        // it first for both states. CC4000e, CC5000e and CC3500e send it first for state 0 and
        // after the transfer for state 1. CC950e always sends it after. Each mute is a separate
        // transfer that can report its own error.
        if (getProductType() == LGProductType.LG_PRODUCT_CC2000e) {
            sendMuteCommand(0);
        }
        if ((getProductType() == LGProductType.LG_PRODUCT_CC5000e
                || getProductType() == LGProductType.LG_PRODUCT_CC4000e) && state == 0) {
            sendMuteCommand(0);
        }
        if ((getProductType() == LGProductType.LG_PRODUCT_CC3500e
                || getProductType() == LGProductType.LG_PRODUCT_CC3500e_1
                || getProductType() == LGProductType.LG_PRODUCT_CC3500e_2) && state == 0) {
            sendMuteCommand(0);
        }
        // HID SET_REPORT (class request to interface) on interface 3
        int result = hidConnection.controlTransfer(33, 9, reportId, 3, data, 2, timeout);
        if (getProductType() == LGProductType.LG_PRODUCT_CC950e) {
            sendMuteCommand(0);
        }
        if ((getProductType() == LGProductType.LG_PRODUCT_CC5000e
                || getProductType() == LGProductType.LG_PRODUCT_CC4000e) && state == 1) {
            sendMuteCommand(0);
        }
        if ((getProductType() == LGProductType.LG_PRODUCT_CC3500e
                || getProductType() == LGProductType.LG_PRODUCT_CC3500e_1
                || getProductType() == LGProductType.LG_PRODUCT_CC3500e_2) && state == 1) {
            sendMuteCommand(0);
        }
        Logger.d("sendCallCommand:" + data[0] + data[1]);
        // Only the call transfer's result counts here. On success CC4000e and CC5000e move
        // currentMode to MODE_NONE for 0 or MODE_MUTE for 1, which changes the end keys their
        // parsers use from the next report on.
        if (result < 0) {
            Logger.d("sendCallCommand: control transfer error:" + result);
            if (listener != null) {
                listener.onError(1003);
            }
        } else if (getProductType() == LGProductType.LG_PRODUCT_CC5000e
                || getProductType() == LGProductType.LG_PRODUCT_CC4000e) {
            if (state == 0) {
                currentMode = MODE_NONE;
            } else {
                currentMode = MODE_MUTE;
            }
        }
    }

    /**
     * Sends a mute report only for CC4000e: payload {49, 0} or {49, 2} with wValue 57. CC925e and
     * CC930e return without checking the connection. Other types report onError(1001) if
     * hidConnection is null and otherwise do nothing. currentMode is not changed.
     */
    public void sendCc4000MuteCommand(int state) {
        byte[] data = new byte[2];
        if (getProductType() != LGProductType.LG_PRODUCT_CC925e
                && getProductType() != LGProductType.LG_PRODUCT_CC930e) {
            if (hidConnection == null) {
                if (listener != null) {
                    listener.onError(1001);
                }
                return;
            }
            if (getProductType() == LGProductType.LG_PRODUCT_CC4000e) {
                data[0] = 49;
                if (state == 0) {
                    data[1] = 0;
                } else if (state == 1) {
                    data[1] = 2;
                } else {
                    if (listener != null) {
                        listener.onError(1002);
                    }
                    return;
                }
                int result = hidConnection.controlTransfer(33, 9, 57, 3, data, 2, timeout);
                if (result < 0) {
                    Logger.d("sendMuteCommand: control transfer error:" + result);
                    if (listener != null) {
                        listener.onError(1003);
                    }
                }
            }
        }
    }

    /**
     * wValue is 8 | reportId and data[0] holds the low byte of reportId. CC2000e, CC4000e and
     * CC5000e keep 12546 (0x3102), giving wValue 12554 and data[0] 2 before the payload is
     * replaced. CC950e uses 521 and gives 521 and 9. CC3500e uses 9 and gives 9 and 9. Any other
     * type, null included, uses 0 and gives 8 and 0.
     */
    public void sendMuteCommand(int state) {
        byte[] data = new byte[2];
        if (hidConnection == null) {
            if (listener != null) {
                listener.onError(1001);
            }
            return;
        }
        int reportId = 12546;
        if (getProductType() != LGProductType.LG_PRODUCT_CC3500e
                && getProductType() != LGProductType.LG_PRODUCT_CC3500e_1
                && getProductType() != LGProductType.LG_PRODUCT_CC3500e_2) {
            if (getProductType() != LGProductType.LG_PRODUCT_CC4000e
                    && getProductType() != LGProductType.LG_PRODUCT_CC5000e) {
                if (getProductType() == LGProductType.LG_PRODUCT_CC950e) {
                    reportId = 521;
                } else if (getProductType() != LGProductType.LG_PRODUCT_CC2000e) {
                    reportId = 0;
                }
            }
        } else {
            reportId = 9;
        }
        data[0] = (byte) reportId;
        if (state == 0) {
            data[1] = 0;
        } else if (state == 1) {
            data[1] = 1;
        } else {
            if (listener != null) {
                listener.onError(1002);
            }
            return;
        }
        // For CC2000e, CC4000e and CC5000e the payload becomes {49, 2} for state 0 and {49, 3} for
        // state 1.
        if (state == 0) {
            if (getProductType() == LGProductType.LG_PRODUCT_CC2000e
                    || getProductType() == LGProductType.LG_PRODUCT_CC5000e
                    || getProductType() == LGProductType.LG_PRODUCT_CC4000e) {
                data[0] = 49;
                data[1] = 2;
            }
        } else if (state == 1 && (getProductType() == LGProductType.LG_PRODUCT_CC2000e
                || getProductType() == LGProductType.LG_PRODUCT_CC5000e
                || getProductType() == LGProductType.LG_PRODUCT_CC4000e)) {
            data[0] = 49;
            data[1] = 3;
        }
        int result = hidConnection.controlTransfer(33, 9, 8 | reportId, 3, data, 2, timeout);
        Logger.d("send mute cmd " + data[0] + data[1]);
        if (result < 0) {
            Logger.d("sendMuteCommand: control transfer error:" + result);
            if (listener != null) {
                listener.onError(1003);
            }
        }
    }

    /**
     * CC950e only calls sendMuteCommand(0), whatever the state. Once the connection exists, types
     * other than CC3500e, CC2000e, CC4000e and CC5000e return silently. For the rest, a state
     * other than 0 or 1 reports onError(1002).
     */
    public void sendRingCommand(int state) {
        byte[] data = new byte[2];
        if (hidConnection == null) {
            if (listener != null) {
                listener.onError(1001);
            }
            return;
        }
        int reportId = 561;
        int reportType;
        if (getProductType() != LGProductType.LG_PRODUCT_CC3500e
                && getProductType() != LGProductType.LG_PRODUCT_CC3500e_1
                && getProductType() != LGProductType.LG_PRODUCT_CC3500e_2) {
            if (getProductType() == LGProductType.LG_PRODUCT_CC950e) {
                sendMuteCommand(0);
                return;
            }
            if (getProductType() != LGProductType.LG_PRODUCT_CC2000e
                    && getProductType() != LGProductType.LG_PRODUCT_CC5000e
                    && getProductType() != LGProductType.LG_PRODUCT_CC4000e) {
                return;
            }
            reportType = 0;
        } else {
            reportId = 24;
            reportType = 2;
        }
        data[0] = (byte) reportId;
        if (state == 0) {
            data[1] = 0;
        } else if (state == 1) {
            data[1] = 1;
        } else {
            if (listener != null) {
                listener.onError(1002);
            }
            return;
        }
        // CC2000e, CC4000e and CC5000e always send {49, 4}, so for them the state is only
        // validated and does not change the payload.
        if (getProductType() == LGProductType.LG_PRODUCT_CC2000e
                || getProductType() == LGProductType.LG_PRODUCT_CC5000e
                || getProductType() == LGProductType.LG_PRODUCT_CC4000e) {
            data[0] = 49;
            data[1] = 4;
        }
        // Shift binds tighter than |: CC3500e gives (2 << 2) | 24 = 8 | 24 = 24, and the others (0
        // << 2) | 561 = 561.
        int value = reportType << 2 | reportId;
        Logger.d(" requestType:" + 33 + " request:" + 9 + " reportType << 2 | reportId:" + value + " index:" + 3);
        int result = hidConnection.controlTransfer(33, 9, value, 3, data, 2, timeout);
        Logger.d("sendRingCommand:" + data[0] + data[1]);
        if (result < 0) {
            Logger.d("sendRingCommand: control transfer error:" + result);
            if (listener != null) {
                listener.onError(1003);
            }
        } else if (getProductType() == LGProductType.LG_PRODUCT_CC5000e
                || getProductType() == LGProductType.LG_PRODUCT_CC4000e) {
            // Success on CC4000e or CC5000e switches their parsers to ring handling, where the end
            // key "080300" fires event 3 and starts the call.
            currentMode = MODE_RING;
        }
    }
}
