package com.tencent.a.a.a.a;

import com.edog.ELibrary;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static helpers and has no instance state.
 */
final class a
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODE5Mg==");
  }

  /**
   * The file at filePath, its folders made; null where they can't be.
   */
  static File a(String filePath)
  {
    File file = new File(filePath);
    File folder = file.getParentFile();
    if (folder != null && !folder.isDirectory() && !folder.mkdirs())
    {
      return null;
    }
    return file;
  }

  /**
   * The file's lines (UTF-8), or null where it can't be read.
   */
  static List<String> a(File file)
  {
    List<String> lines = new ArrayList<String>();
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)))
    {
      for (String line = reader.readLine(); line != null; line = reader.readLine())
      {
        lines.add(line);
      }
    }
    catch (IOException e)
    {
      return null;
    }
    return lines;
  }
}
