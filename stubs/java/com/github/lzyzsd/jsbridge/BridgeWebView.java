// Stand-in for jsbridge's BridgeWebView (com.github.lzyzsd.jsbridge, not served by any registry): a WebView that passes named messages, with replies, between the page's window.WebViewJavascriptBridge and native handlers.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView
{
    private static final String NATIVE = "AndroidBridge";

    /** The page side: registerHandler / callHandler, messages to native through AndroidBridge. */
    private static final String PAGE_BRIDGE = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0;"
            + "function send(msg){" + NATIVE + ".postMessage(JSON.stringify(msg));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var id='js_'+(++seq);if(cb)callbacks[id]=cb;"
            + "send({handlerName:name,data:data,callbackId:id});},"
            + "_handleMessageFromNative:function(msg){"
            + "if(msg.responseId){var cb=callbacks[msg.responseId];delete callbacks[msg.responseId];if(cb)cb(msg.responseData);return;}"
            + "var h=handlers[msg.handlerName];if(!h)return;"
            + "h(msg.data,function(resp){if(msg.callbackId)send({responseId:msg.callbackId,responseData:resp});});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> replies = new HashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    /** Messages to the page, held until the page has its bridge. */
    private List<JSONObject> pending = new ArrayList<>();
    private long sequence;

    public BridgeWebView(Context context)
    {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Inbound(), NATIVE);
        setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // The page script is built in here from a string; the library loads its
                // WebViewJavascriptBridge.js asset into the page at this point.
                evaluateJavascript(PAGE_BRIDGE, null);
                List<JSONObject> queued = pending;
                pending = null;
                if (queued == null)
                {
                    return;
                }
                for (JSONObject message : queued)
                {
                    dispatch(message);
                }
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler)
    {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack)
    {
        JSONObject message = new JSONObject();
        try
        {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null)
            {
                String id = "native_" + (++sequence);
                replies.put(id, callBack);
                message.put("callbackId", id);
            }
        }
        catch (JSONException e)
        {
            throw new IllegalArgumentException(e);
        }
        if (pending != null)
        {
            pending.add(message);
        }
        else
        {
            dispatch(message);
        }
    }

    private void dispatch(JSONObject message)
    {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + message + ");", null);
    }

    /** A message from the page: a reply to callHandler, or a call of a registered handler. */
    void receive(String json)
    {
        try
        {
            JSONObject message = new JSONObject(json);
            String responseId = message.optString("responseId", null);
            if (responseId != null)
            {
                CallBackFunction reply = replies.remove(responseId);
                if (reply != null)
                {
                    reply.onCallBack(message.optString("responseData", null));
                }
                return;
            }
            BridgeHandler handler = handlers.get(message.optString("handlerName"));
            // A message naming no registered handler is dropped here; the library hands such
            // messages to its default handler instead.
            if (handler == null)
            {
                return;
            }
            final String callbackId = message.optString("callbackId", null);
            handler.handler(message.optString("data", null), new CallBackFunction()
            {
                @Override
                public void onCallBack(String data)
                {
                    if (callbackId == null)
                    {
                        return;
                    }
                    JSONObject response = new JSONObject();
                    try
                    {
                        response.put("responseId", callbackId);
                        response.put("responseData", data);
                    }
                    catch (JSONException e)
                    {
                        throw new IllegalArgumentException(e);
                    }
                    dispatch(response);
                }
            });
        }
        catch (JSONException e)
        {
            throw new IllegalArgumentException("Bad bridge message: " + json, e);
        }
    }

    private final class Inbound
    {
        @JavascriptInterface
        public void postMessage(final String json)
        {
            mainThread.post(new Runnable()
            {
                @Override
                public void run()
                {
                    receive(json);
                }
            });
        }
    }
}
