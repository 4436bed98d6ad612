/*
 * Decides whether buildEntity compresses files through ImageCompressor (BITMAP) or sends them
 * unchanged (FILE).
 */
package org.quatetix.micorprovider.api;

public enum UploadType {
	/**
	 * 文件，直接上传路径下的文件
	 * 
	 */
	FILE,
	/**
	 * 图片，上传路径下的图片
	 * 
	 */
	BITMAP;
}
