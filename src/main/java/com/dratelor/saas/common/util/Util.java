/*
 * Static file helpers: createFolder makes a directory path, including missing parents, and
 * uriToFile turns an image Uri into a File. For a file Uri it looks up the decoded path in the
 * external MediaStore images table and uses the stored DATA path of a match. For a content Uri it
 * reads the DATA column of the first row the resolver returns, and any other scheme yields null.
 */
package com.dratelor.saas.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class Util {
    /**
     * 创建文件夹
     */
    public static int createFolder(String folderPath) {
        File myFilePath = new File(folderPath);
        // Returns 1 when nothing existed at the path before the call and 0 when a file or
        // directory is already there; 1 reflects only that the path was absent beforehand, since
        // the result of mkdirs is not looked at.
        if (!myFilePath.exists() && !myFilePath.isDirectory()) {// 判断这个文件是否存在，并且是个文件夹
            System.out.println("文件夹创建成功，路径是:" + myFilePath.getPath());
            myFilePath.mkdirs();// 创建文件夹
            return 1;
        } else {
            System.out.println("文件夹已存在:" + myFilePath.getPath());
            return 0;
        }
    }

    public static File uriToFile(Uri uri, Context context) {
        File file = null;
        if ("file".equals(uri.getScheme())) {
            String filePath = uri.getEncodedPath();
            if (filePath != null) {
                filePath = Uri.decode(filePath);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID,
                                MediaStore.Images.ImageColumns.DATA},
                        buff.toString(), new String[]{filePath}, null);
                int index = 0;
                // The loop keeps the id and DATA of the last matching row; with no match, index
                // stays 0 and filePath keeps the decoded Uri path, so the File still points at
                // that path.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    filePath = cur.getString(cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                }
                cur.close();
                // The built content Uri is only printed; the returned File comes from filePath
                // alone.
                if (index != 0) {
                    Uri u = Uri.parse("content://media/external/images/media/"
                            + index);
                    System.out.println("temp uri is :" + u);
                }
            }
            if (filePath != null) {
                file = new File(filePath);
            }
        } else if ("content".equals(uri.getScheme())) {
            String[] proja = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, proja,
                    null, null, null);
            // Only the first row is read; an empty cursor gives a null path and so a null File.
            String imgPath = cursor.moveToFirst()
                    ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                    : null;
            cursor.close();
            if (imgPath != null) {
                file = new File(imgPath);
            }
        }

        return file;
    }

}
