// Stand-in for the NetEase vcloud video effect SDK: the whitening filter (no GPU rendering here).
package com.netease.vcloud.video.effect.vcloud.advanced;

import com.netease.vcloud.video.effect.vcloud.filter.Filter;

public class WhitenFilter extends Filter {
}
