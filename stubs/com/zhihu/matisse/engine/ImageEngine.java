// Stand-in for Matisse's ImageEngine: the image loader of the picker grid (no grid here).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
