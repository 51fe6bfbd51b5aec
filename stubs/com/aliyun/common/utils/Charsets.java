// Stand-in for the Aliyun SDK's com.aliyun.common.utils.Charsets (not served).
package com.aliyun.common.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
