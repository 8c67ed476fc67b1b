// Stand-in for Baichuan's OpenType: how a Taobao page is opened.
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Native
}
