/*
 * Static helpers for the file system and app assets: recursive delete and size of files or
 * folders, byte copies from a file or an asset to a path, reading an asset as text, and recursive
 * copying of asset folders into a directory. The copy methods stream in 1024-byte chunks, print
 * any IOException instead of throwing it, and close both streams in finally. Callers get no result
 * that tells them whether a copy worked. copyFile2DirFromAssets walks the asset tree and hands
 * each leaf to copyFile2FileFromAssets.
 */
package com.zenvatro.moduleotherwidget.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {


    /**
     * 删除文件
     * @param file 需要删除的文件或文件夹
     */
    public static void deleteFile(File file) {

            // A path that does not exist is left alone. The return values of delete are ignored.
            if (file.exists() && file.isFile()) {
                file.delete();
            } else if (file.exists() && file.isDirectory()) {
                File[] files = file.listFiles();
                // listFiles gives null on an I/O error. In that case only the folder's own delete
                // is tried, and it does not succeed while children remain, which is why children
                // are deleted first.
                if (files != null) {
                    for (File f: files) {
                        // 递归删除文件夹下的文件
                        deleteFile(f);
                    }
                }
                file.delete();
            }
    }

    /**
     * 文件大小
     */
    public static long getFileSize(File object) {

        // Returns 0 for a path that is neither a file nor a directory. For a folder it sums file
        // lengths and recurses into subfolders; a folder holding a 100-byte file and a subfolder
        // with a 50-byte file gives 150.
        long size = 0;
        if (object.isFile()) {
            size = object.length();
        } else {
            if (object.isDirectory()) {
                File[] f = object.listFiles();
                if (f != null) {
                    for (int i = 0; i < f.length; i++) {
                        if (f[i].isDirectory()) {
                            size = size + getFileSize(f[i]);
                        } else {
                            size = size + f[i].length();
                        }
                    }
                }
            }
        }
        return size;


    }

    /**
     * 复制文件
     *
     * @param source 源文件地址
     * @param desc 目标文件地址
     */
    public static void copyFile(File source, String desc) {

        FileOutputStream fos = null;
        FileInputStream fis = null;
        try {
            // The output is opened before the source, so desc is created or truncated even when
            // source cannot be opened.
            fos = new FileOutputStream(desc);
            fis = new FileInputStream(source);
            byte[] buffer = new byte[1024];

            int len = 0;
            // read returns -1 at end of stream. Only len bytes are written because the last chunk
            // may be partly filled; a 2500-byte file is copied as 1024, 1024, then 452 bytes.
            while ((len = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Same copy loop as above, but the source is an asset opened by path.
     */
    public static void copyFile(Context context, String assetsFilePath, String desc) {

        InputStream input = null;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(desc);

            input = context.getAssets().open(assetsFilePath);

            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * 读取assets文件文本
     */
    public static String getFileText(Context context, String assetsFilePath, String charSetName) {
        try {
            InputStream input = context.getAssets().open(assetsFilePath);
            // The buffer is sized from available() and filled by one read before decoding. An
            // unknown charSetName throws UnsupportedEncodingException, an IOException, so the
            // method returns null.
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            return new String(buffer, charSetName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    //文件： 从Assets中读取
    public static void copyFile2FileFromAssets(Context context, String assetsFilePath, String descFilePath) {

        FileOutputStream fos = null;
        InputStream is = null;

        try {
            fos = new FileOutputStream(descFilePath);
            is = context.getAssets().open(assetsFilePath);
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public static void copyFile2FileFromAssets(Context context, String assetsFilePath, File descFile) {
        copyFile2FileFromAssets(context, assetsFilePath, descFile.getAbsolutePath());
    }

    /**
     * Copies an asset file or folder into destFilePath, keeping its last path segment as the name.
     * Folders are copied recursively.
     */
    public static void copyFile2DirFromAssets(Context context, String assetsFilePath, String destFilePath) {

        File destFile = new File(destFilePath);
        // 如果已经存在文件夹，则不在创建
        if (!(destFile.exists() && destFile.isDirectory())) {
            destFile.mkdirs(); // 否则创建文件夹
        }
        // The last path segment becomes the target name, so "a/b/c.png" gives "c.png", and a path
        // with no '/' is its own name.
        String[] arr = assetsFilePath.split("/");
        String fileName = arr[arr.length - 1];
        try {
            //从里面获取文件列表
            String[] fileList = context.getAssets().list(assetsFilePath);
            //如果为空则表示是个文件
            if (fileList == null || fileList.length == 0) {
                String filePath = destFilePath + File.separator + fileName;
                //转移文件
                copyFile2FileFromAssets(context, assetsFilePath, filePath);
            } else {
                //如果是文件夹，表示当前文件下有其他子文件
                String path = assetsFilePath;
                // The parameter is reused to hold the target subfolder, and path keeps the asset
                // path. Copying asset "fonts" into "/data/x" recurses with "fonts/a.ttf" and
                // "/data/x/fonts". The next call creates that folder and writes
                // "/data/x/fonts/a.ttf".
                assetsFilePath = destFilePath + File.separator + fileName;
                //目标子文件夹
                File nowFile = new File(assetsFilePath);

                for (String str : fileList) {
                    //再次调用本身
                    copyFile2DirFromAssets(context, path + "/" + str, nowFile.getAbsolutePath());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void copyFile2DirFromAssets(Context context, String assetsFilePath, File destFile) {
        copyFile2DirFromAssets(context, assetsFilePath, destFile.getAbsolutePath());
    }
}
