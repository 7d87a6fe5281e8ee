// Stand-in for Matisse's GlideEngine: the Glide image loader of the picker grid (no grid here).
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
