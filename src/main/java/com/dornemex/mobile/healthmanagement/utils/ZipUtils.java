package com.dornemex.mobile.healthmanagement.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

/**
 * Description:  磁盘Zip压缩解压加密工具类
 */
public class ZipUtils {

  /**
   * 压缩文件或文件夹
   *
   * @param zipFileString 压缩后的目标zip文件路径
   * @param password      加密密码 ,不需要密码需传空字符或者null
   * @param file          需压缩的文件或文件夹列表,可传多个文件或文件夹
   * @return true 压缩成功 | false 压缩失败
   */
  public static boolean compress(String zipFileString, String password, File... file) {
    // One parameters object is shared by every added file, so the encryption setting applies to
    // all entries.
    ZipParameters parameters = new ZipParameters(); // zip参数

    try {

      //创建zipFile对象
      ZipFile zipFile;
      // A password of "null" in any case also means no encryption, because StringUtils.isEmpty
      // treats it as empty.
      if (!StringUtils.isEmpty(password)) { //需要加密
        parameters.setEncryptFiles(true);    //确定加密文件
        parameters.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD); // 加密方法
        zipFile = new ZipFile(zipFileString, password.toCharArray());
      } else {
        zipFile = new ZipFile(zipFileString);
      }
      //循环添加文件列表
      for (File fileToAdd : file) {
        //添加文件或文件夹
        zipFile.addFile(fileToAdd, parameters);
      }
      // Reached only after every file was added; any ZipException ends in false.
      return true;
    } catch (ZipException e) {
      e.printStackTrace();

    }
    return false;
  }

  /**
   * 压缩文件或文件夹
   *
   * @param zipFileString 压缩后的目标zip文件路径
   * @param password      加密密码 ,不需要密码需传空字符或者null
   * @param filePaths     需压缩的文件路径列表,可传多个文件路径
   * @return true 压缩成功 | false 压缩失败
   */
  public static boolean compress(String zipFileString, String password, String... filePaths) {

    int length = filePaths.length;
    File[] files = new File[length];
    for (int i = 0; i < length; i++) {
      files[i] = new File(filePaths[i]);
    }
    return compress(zipFileString, password, files);

  }

  /**
   * 压缩文件夹
   *
   * @param zipFileString 压缩后的目标zip文件路径
   * @param password      加密密码 ,不需要密码需传空字符或者null
   * @param folderPath    文件夹路径
   * @return true 压缩成功 | false 压缩失败
   */
  public static boolean compressFolder(String zipFileString, String password, String folderPath) {
    File folder = new File(folderPath);
    if (folder.isDirectory()) {
      // Passes the folder's direct children. A path that is not a directory returns false without
      // writing anything.
      return compress(zipFileString, password, folder.listFiles());
    }
    return false;

  }

  /**
   * 解压文件
   *
   * @param zipFile     需解压的文件
   * @param dst         解压目标文件路径
   * @param zipFilePwd  压缩文件密码
   * @return 解压后的文件
   * @throws ZipException  解压异常
   */
  public static File[] deCompress(File zipFile, String dst, String zipFilePwd)
    throws ZipException {
    File dir = new File(dst);
    if (!dir.exists()) {
      dir.mkdir();
    }
    ZipFile zip = new ZipFile(zipFile);
    if (!zip.isValidZipFile()) {
      throw new ZipException("压缩文件不合法,可能被损坏.");
    }
    // The password is used only when the archive is encrypted. The overloads without a password
    // pass null, so they only suit unencrypted archives.
    if (zip.isEncrypted()) {
      zip.setPassword(zipFilePwd.toCharArray());
    }
    zip.extractAll(dst);
    List<FileHeader> headerList = zip.getFileHeaders();
    List<File> extractedFileList = new ArrayList<>();
    for (FileHeader fileHeader : headerList) {
      if (!fileHeader.isDirectory()) {
        // Built from dir plus each header name, with directory entries skipped. The list reflects
        // the archive headers, not a check of the disk.
        extractedFileList.add(new File(dir, fileHeader.getFileName()));
      }
    }
    File[] extractedFiles = new File[extractedFileList.size()];
    extractedFileList.toArray(extractedFiles);
    return extractedFiles;

  }

  /**
   * 解压文件
   *
   * @param zipFile     需解压的文件
   * @param dst         解压目标文件路径
   * @return 解压后的文件
   */
  public static File[] deCompress(File zipFile, String dst) {
    // Null signals failure here, unlike the three-argument File overload, which throws.
    File[] extractedFiles = null;
    try {
      extractedFiles = deCompress(zipFile, dst, null);
    } catch (ZipException e) {
      e.printStackTrace();
    }
    return extractedFiles;

  }

  /**
   * 解压文件
   *
   * @param zipFilePath 需解压的文件路径
   * @param dst         解压目标文件路径
   * @param zipFilePwd  压缩文件密码
   * @return 解压后的文件
   */
  public static File[] deCompress(String zipFilePath, String dst, String zipFilePwd) {
    File[] extractedFiles = null;
    try {
      extractedFiles = deCompress(new File(zipFilePath), dst, zipFilePwd);
    } catch (ZipException e) {
      e.printStackTrace();
    }
    return extractedFiles;
  }

  /**
   * 解压文件
   *
   * @param zipFilePath 需解压的文件路径
   * @param dst         解压目标文件路径
   * @return 解压后的文件
   */
  public static File[] deCompress(String zipFilePath, String dst) {
    File[] extracted = null;
    try {
      extracted = deCompress(new File(zipFilePath), dst, null);
    } catch (ZipException e) {
      e.printStackTrace();
    }
    return extracted;
  }
}
