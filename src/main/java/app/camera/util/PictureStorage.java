package app.camera.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureStorage
{
	public static final String TAG="CJT";

	public static final File EXTERNAL_STORAGE_DIR = Environment.getExternalStorageDirectory();
	public static String saveDirPath="";
	public static String folderName="JCamera";
	
	/**
	 * Built only once: after the first call the stored saveDirPath is returned and folderName is
	 * not read again. mkdir creates only the last directory level.
	 */
	public static String getSaveDirectory()
	{
		
		if(saveDirPath.equals(""))
		{
			saveDirPath=EXTERNAL_STORAGE_DIR.getAbsolutePath()+ File.separator+folderName;
			File dir=new File(saveDirPath);
			if(!dir.exists())
				dir.mkdir();
		}
		return saveDirPath;
	}
	
	public static boolean isSdCardMounted()
	{
	    if (Environment.MEDIA_MOUNTED.equals(Environment
	        .getExternalStorageState()))
	      return true;
	    else
	      return false;
	}
	
	public static String savePicture(String subject, Bitmap bitmap)
	{
		folderName=subject;
		String saveDir=getSaveDirectory();
		long currentTime=System.currentTimeMillis();
		
		// Named by the current millisecond, so two saves within the same millisecond write the
		// same path.
		String filePath=saveDir+File.separator+"picture_"+currentTime+".jpg";
		try
		{
			FileOutputStream fos=new FileOutputStream(filePath);
			BufferedOutputStream bos=new BufferedOutputStream(fos);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			bos.flush();
			bos.close();
			return filePath;
		}
		catch(IOException e)
		{
			e.printStackTrace();
			// An empty string signals failure; callers must check for it before using the path.
			return "";
		}
	}
	
	public static boolean deleteFile(String path)
	{
		File file=new File(path);
		if(file.exists())
		{
			return file.delete();
		}
		// False both when the file is absent and when the delete fails.
		return false;
	}
	
}
