// Stand-in for jsbridge (com.github.lzyzsd.jsbridge, not served by any registry): the reply to one bridge message.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction
{
    void onCallBack(String data);
}
