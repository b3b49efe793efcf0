package com.dratelor.saas.common.util;

import androidx.core.content.FileProvider;

/**
 * JVFileProvider
 * 使用 FileProvider 将 file:// 转换为 content:// 协议，
 * 以便安全地把文件传递给其他应用
 */
public class JVFileProvider extends FileProvider {
    
    // 此类继承自 FileProvider，无需额外实现
}
