/*
 * Installs itself as the process-wide handler for uncaught exceptions. On each crash it logs the
 * throwable, gathers the package version and the Build class fields into a shared map, and appends
 * a report to one text file per day under an external cache directory. init must run first so that
 * the context and the previous default handler are known. Because handleException returns false
 * for every throwable, a crash always goes on to the saved default handler when one existed; only
 * when none existed does the process pause and kill itself. The map is never cleared, so later
 * reports overwrite earlier keys.
 */
package com.alrador.xiaoben.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

	public static final String TAG = "CrashHandler";

	// 系统默认的UncaughtException处理类
	private Thread.UncaughtExceptionHandler defaultHandler;
	// CrashHandler实例
	private static CrashHandler instance = new CrashHandler();
	// 程序的Context对象
	private Context context;
	// 用来存储设备信息和异常信息
	private Map<String, String> deviceInfo = new HashMap<>();
	// 用于格式化日期,作为日志文件名的一部分
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	/** 保证只有一个CrashHandler实例 */
	private CrashHandler() {
	}

	/** 获取CrashHandler实例 ,单例模式 */
	public static CrashHandler getInstance() {
		return instance;
	}

	/**
	 * 初始化
	 */
	public void init(Context context) {
		this.context = context;
		// The current default must be read before it is replaced; in the other order the saved
		// handler would be this instance itself.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * 当UncaughtException发生时会转入该函数来处理
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// With defaultHandler set, this branch is always taken, since handleException never
		// returns true; the else branch runs only when no earlier handler existed.
		if (!handleException(ex) && defaultHandler != null) {
			//如果用户没有处理则让系统默认的异常处理器来处理
			defaultHandler.uncaughtException(thread, ex);
		} else {
			try {
				// Waits 3000 ms, then kills its own process and exits with status 1. A failing
				// sleep is ignored so that the kill still happens.
				Thread.sleep(3000);
			} catch (Throwable ignore) {
			}
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
		}
	}

	/**
	 * 自定义错误处理,收集设备信息并保存错误日志
	 * @param ex 异常信息
	 * @return 始终返回false,交由默认的异常处理器继续处理
	 */
	private boolean handleException(Throwable ex) {
		if (ex == null) {
			return false;
		}
		//输出崩溃日志
		AppLogger.INSTANCE.logErrorWithThrowable("crashLog", "error", ex);
		AppLogger.INSTANCE.initLogger();
		// 收集设备参数信息
		collectDeviceInfo(context);
		// 保存日志文件
		saveCrashLog(ex);
		return false;
	}

	/**
	 * 保存错误信息到文件中
	 * @param ex 异常信息对象
	 * @return  返回文件名称,失败时返回null
	 */
	private String saveCrashLog(Throwable ex) {
		StringBuffer sb = new StringBuffer();
		Calendar calendar = Calendar.getInstance();
		// Calendar months are zero-based, hence the +1. Fields are not zero-padded, so a minute of
		// 5 prints as 5, not 05.
		String date = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " "
				+ calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
		sb.append("\r\n");
		sb.append("\r\n");
		sb.append("\r\n");
		sb.append("************************************************" + date + "****************************************" + "\r\n");
		sb.append("\r\n");

		// Device entries come out in HashMap order and end with a bare newline, unlike the header
		// lines above, which use CRLF.
		for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
			sb.append(entry.getKey() + "=" + entry.getValue() + "\n");
		}

		// 导出异常的调用栈信息
		Writer writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		// 或者获取到导致这个异常的异常
		Throwable cause = ex.getCause();

		// 循环着把所有的异常信息写入writer中
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		// Closing the PrintWriter flushes it into the StringWriter, so toString below sees the
		// full trace text.
		printWriter.close();
		String result = writer.toString();
		//得到异常结果
		sb.append(result);

		try {
			String crashLogDir = getCrashLogDir(context);
			File dir = new File(crashLogDir);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			// The name carries only the day (errorLog_, then yyyy-MM-dd, then .txt). The writer
			// opens in append mode, so every crash on the same day lands in the same file.
			String fileName =  "errorLog_" + dateFormat.format(new Date()) + ".txt";
			File crashLog = new File(crashLogDir, fileName);
			if (!crashLog.exists()) {
				crashLog.createNewFile();
			}
			FileWriter writerLog = new FileWriter(crashLog, true);
			writerLog.write(sb.toString());
			writerLog.close();
			return fileName;
		} catch (Throwable throwable) {
		}
		// Reached when anything in the block throws, including a failed directory lookup;
		// handleException ignores the returned name either way.
		return null;
	}

	/**
	 * 收集设备参数信息
	 * @param ctx 上下文对象
	 */
	public void collectDeviceInfo(Context ctx) {
		// 获取版本信息
		try {
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				// A missing version name is stored as the text null rather than leaving the key
				// out.
				String versionName = pi.versionName == null ? "null" : pi.versionName;
				String versionCode = pi.versionCode + "";
				deviceInfo.put("versionName", versionName);
				deviceInfo.put("versionCode", versionCode);
			}
		} catch (Throwable ignore) {
		}
		// 获取设备的硬件信息
		Field[] fields = Build.class.getDeclaredFields();
		//将设备信息添加到Map集合中进行缓存
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				// Build fields are static, so get(null) reads them. A field whose value is null
				// throws on toString and is skipped by the catch.
				deviceInfo.put(field.getName(), field.get(null).toString());
			} catch (Throwable ignore) {
			}
		}
	}

	public String getCrashLogDir(Context ctx) {
		// Without a context a fixed path is returned, so a directory can still be named before
		// init has stored one.
		if (ctx == null) return "/storage/emulated/0/Android/data/com.alrador.xiaoben/cache/errorLog/";
		String result;
		// From API 29 the app's own external cache directory is used. Older releases build the
		// same cache/errorLog path under the external storage root from the package name.
		if (Build.VERSION.SDK_INT >= 29) {
			result = ctx.getExternalCacheDir().getAbsolutePath() + "/errorLog/";
		} else {
			result = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + ctx.getPackageName() + "/cache/errorLog/";
		}
		return result;
	}
}
