package com.tencent.a.a.a.a;

import android.content.Context;
import android.os.Environment;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Subclass of f whose a() answers false. The Context is kept by f in field e.
 * Keeps the record in the file com.tencent.a.a.a.a/c on external storage, written only with
 * WRITE_EXTERNAL_STORAGE.
 */
public final class e extends f
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODkzNQ==");
  }

  public e(Context context)
  {
    super(context);
  }

  @Override
  protected final boolean a()
  {
    return false;
  }

  @Override
  protected final String b()
  {
    List<String> lines = a.a(new File(Environment.getExternalStorageDirectory(), "com.tencent.a.a.a.a/c"));
    return lines == null || lines.isEmpty() ? null : lines.get(0);
  }

  @Override
  protected final void b(String content)
  {
    if (!h.a(this.e, "android.permission.WRITE_EXTERNAL_STORAGE"))
    {
      return;
    }
    File file = a.a(Environment.getExternalStorageDirectory() + "/com.tencent.a.a.a.a/c");
    if (file == null)
    {
      return;
    }
    try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))
    {
      writer.write(content);
    }
    catch (IOException ex)
    {
      // Not written; e() then reads what the file held before.
    }
  }
}
