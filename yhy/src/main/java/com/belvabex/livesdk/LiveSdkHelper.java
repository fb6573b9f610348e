/*
 * Prepares and drives a native live-stream publisher. setupPublishStream must run before the push
 * controls. It loads the ffmpeg and kronos libraries, reads per-device color format quirks,
 * registers the listener, initializes the native side with the external-storage kronos prefix,
 * installs architecture-specific plugin files, writes the encoder config and finally calls
 * nativeSetup. Static flags make each stage run once per process, except that stopPushStream
 * clears the housework and setup flags, so the next setup repeats everything but the library load
 * and the plugin copy. The encoder setters forward codec options to the same StreamPublish
 * singleton.
 */
package com.belvabex.livesdk;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import com.norsanor.livesdk.StreamPublish;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveSdkHelper {
	
	private static final String TAG = LiveSdkHelper.class.getSimpleName();

	/**
	 * Each flag guards one stage; only bHouseworkDone and bKronosInitialized are reset, by
	 * stopPushStream.
	 */
	private static boolean bLibsLoaded = false;
	private static boolean bPluginsCopyed = false;
	private static boolean bHouseworkDone = false;
	private static boolean bKronosInitialized = false;

	/**
	 * Maps a product string to a color format number; stays null if the quirk file could not be
	 * read or parsed.
	 */
	private static HashMap<String, Integer> mColorFormatQuirks = null;

	public static boolean setupPublishStream(Context ctx,
			StreamPublish.StreamPublishListener listener) {
		boolean rc = true;

		/* Do housework */
		doHousework(ctx, listener);

		// When setup already succeeded this returns true without calling native code. If
		// nativeSetup throws, the flag stays false and rc is false, so a later call retries.
		if (false == bKronosInitialized) {
			rc = false;

			try {
				rc = StreamPublish.getInstance().nativeSetup();
				bKronosInitialized = true;
			} catch (RuntimeException rte) {
				rte.printStackTrace();
			}
		}

		return rc;
	}

	public static void pushStream() {
    	StreamPublish.getInstance().start();
	}

	public static void pausePushStream() {
		StreamPublish.getInstance().pause();
	}

	public static void resumePushStream() {
		StreamPublish.getInstance().resume();
	}

	public static void pausePushVideoStream() {
		StreamPublish.getInstance().pauseVideoStream();
	}

	public static void resumePushVideoStream() {
		StreamPublish.getInstance().resumeVideoStream();
	}

	public static void stopPushStream() {
		StreamPublish.getInstance().stop();
		// Resetting both flags makes the next setupPublishStream redo quirk loading, listener
		// registration, nativeInit and config writing before nativeSetup.
		bKronosInitialized = false;
		bHouseworkDone = false;
	}

	private static void doHousework(Context context,
			StreamPublish.StreamPublishListener listener) {
		// Libraries are loaded first because every StreamPublish call below reaches native code.
		if (false == bHouseworkDone) {
			/* Load native libraries */
			loadNativeLibraries(context);

            initOmxQuirkTable(context);

			/* Init native and hook callback method */
			StreamPublish sp = StreamPublish.getInstance();
			sp.setListener(listener);
			String kronosPrefix = getKronosPrefix();
			Log.i("devlog", "prefix" + kronosPrefix);
			sp.nativeInit(kronosPrefix);

			/* Install plugins for kronos */
			copyPlugins(context);

			/* Copy configuration file */
			String configPath = null;

			// The soft encoder uses publish.conf and the other path uses omx.conf; both are
			// written under the kronos conf directory.
			if (sp.useSoftEncoder()) {
				configPath = copyConfigFile(context, "publish.conf");
			} else {
				configPath = copyConfigFile(context, "omx.conf");

			}

			// A null path means the asset was unreadable or empty or the write failed;
			// setConfigPath is then not called.
			if (null != configPath) {
				StreamPublish.getInstance().setConfigPath(configPath);
			}

			bHouseworkDone = true;
		}
	}

	private static void loadNativeLibraries(Context context) {
		if (false == bLibsLoaded) {
			System.loadLibrary("ffmpeg");
			System.loadLibrary("kronos");

			Log.d(TAG, "Native libraries loaded");

			bLibsLoaded = true;
		}
	}

	/**
	 * Reads the whole asset as UTF-8 text, substitutes the app files directory for each "%s", and
	 * writes the result to the external kronos/conf directory under the same name. Returns that
	 * file's absolute path, or null when the asset is missing or empty or the write fails.
	 */
	private static String copyConfigFile(Context context, String name) {
		String content = null;
		String target = null;
		AssetManager assetManager = context.getAssets();
		InputStream in = null;

		try {
			in = assetManager.open(name);

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			final int BUFFER_SIZE = 1024;
			byte buf[] = new byte[BUFFER_SIZE];
			int len = 0;

			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}

			content = out.toString("UTF-8");
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} finally {
			if (null != in) {
				try {
					in.close();
				} catch (IOException ioe) {
					/* Ignore */
				}
			}
		}

		if (null != content && 0 != content.length()) {
			/* replace %s in conf by the concret path */
			content = content.replaceAll("%s", context.getFilesDir()
					.getAbsolutePath());

			/* Create /conf directory if it does not exist */
			File confRoot = new File(getKronosPrefix() + "/conf");
			confRoot.mkdirs();

			/* now write the processed content into file */
			File conf = new File(confRoot, name);
			OutputStream out = null;

			try {
				out = new FileOutputStream(conf);
				// getBytes uses the platform default charset, which on Android is UTF-8, matching
				// the decoding above.
				out.write(content.getBytes());
				target = conf.getAbsolutePath();
			} catch (IOException ioe) {
				Log.e(TAG, "Failed to copy config file: " + name, ioe);
			} finally {
				if (null != out) {
					try {
						out.close();
					} catch (IOException ioe) {
						/* Ignore */
					}
				}
			}
		} else {
			Log.d(TAG, "configuration file " + name + " is empty");
		}

		return target;
	}

	/**
	 * Builds the root shared by the conf files; for example an external storage path of
	 * /storage/emulated/0 gives /storage/emulated/0/kronos.
	 */
	public static String getKronosPrefix() {
		String prefix = null;

		StringBuilder sb = new StringBuilder(Environment
				.getExternalStorageDirectory().getPath());
		sb.append("/kronos");
		prefix = sb.toString();

		return prefix;
	}

    /**
     * Loads the color format quirk table from kronos/conf/omx_quirks on external storage, first
     * copying it from assets when absent; an existing file is used as is and never refreshed from
     * assets. The JSON is expected to be an object whose "color_formats" array holds entries with
     * "product" and "format" fields.
     */
    private static void initOmxQuirkTable(Context context) {
        String path = Environment.getExternalStorageDirectory().getPath();
        StringBuilder sb = new StringBuilder(path);
        sb.append("/kronos").append("/conf/omx_quirks");
        String quirkFilePath = sb.toString();
        File quirkFile = new File(quirkFilePath);
        if (!quirkFile.exists()) {
            copyConfigFile(context, "omx_quirks");
            quirkFilePath = sb.toString();
            quirkFile = new File(quirkFilePath);
        }
        String quirksJson = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(quirkFile);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            final int BUFFER_SIZE = 1024;
            byte buf[] = new byte[BUFFER_SIZE];
            int len = 0;

            while ((len = fis.read(buf)) > 0) {
                out.write(buf, 0, len);
            }

            quirksJson = out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (quirksJson != null && quirksJson.length() > 0) {
            try {
                JSONObject quirksJsonObj = NBSJSONObjectInstrumentation.init(quirksJson);
                JSONArray formats = quirksJsonObj.getJSONArray("color_formats");
                // The map is created before the loop, so a bad entry leaves the earlier entries in
                // place; a repeated product keeps the last format listed.
                mColorFormatQuirks = new HashMap<>();
                for (int i = 0; i < formats.length(); i++) {
                    JSONObject colorFormat = formats.getJSONObject(i);
                    mColorFormatQuirks.put(colorFormat.getString("product"),
                            colorFormat.getInt("format"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the stored format number, or -1 when no table is loaded or the product has no entry.
     */
    public static int getPreferredColorFormat(String product) {
        if (mColorFormatQuirks != null && mColorFormatQuirks.containsKey(product)) {
            return mColorFormatQuirks.get(product);
        } else {
            return -1;
        }
    }

    /**
     * Values reach the native codec as decimal strings under ffmpeg option names: qmin and qmax
     * bound the quantizer, b is the bit rate and g the keyframe interval.
     */
    public static void setEncoderQuantification(int qmin, int qmax) {
        StreamPublish sp = StreamPublish.getInstance();

        sp.tuneVideoCodec ("qmin", Integer.toString(qmin));
        sp.tuneVideoCodec ("qmax", Integer.toString(qmax));
    }

    public static void setEncoderBps(int bitsPerSecond) {
        StreamPublish sp = StreamPublish.getInstance();

        sp.tuneVideoCodec ("b", Integer.toString(bitsPerSecond));
    }
    
    public static void setEncoderGop(int gopSize) {
        StreamPublish sp = StreamPublish.getInstance();

        sp.tuneVideoCodec ("g", Integer.toString(gopSize));
    }

    public static void setX264Parameter(String key, String value) {
        StreamPublish sp = StreamPublish.getInstance();

        sp.tuneVideoCodec(key, value);
    }

	/**
	 * Copies until read returns 0 or -1; neither stream is closed here, which is left to the
	 * caller.
	 */
	private static void copyFile(InputStream src, OutputStream dst)
			throws IOException {
		byte[] buffer = new byte[1024];
		int bytesRead = 0;

		while ((bytesRead = src.read(buffer)) > 0) {
			dst.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * Installs plugin files from assets plugins/<arch>/<category>/<object> into the files
	 * directory under plugins/<category>/<object>, choosing arm64-v8a or armeabi-v7a from the
	 * native side. Files already present are skipped, so an updated asset is not reinstalled over
	 * an old copy.
	 */
	private static void copyPlugins(Context context) {
		if (false == bPluginsCopyed) {
			/* Determine the arch */
			String arch = null;

			if (null == arch) {
				StreamPublish sp = StreamPublish.getInstance();

				if (sp.isArm64()) {
					arch = "arm64-v8a";
				} else {
					arch = "armeabi-v7a";
				}
			}

			/* Get a list of sub-folder under the arch folder */
			AssetManager assetManager = context.getAssets();
			String[] list = null;

			try {
				list = assetManager.list("plugins/" + arch);
			} catch (IOException ioe) {
				Log.e(TAG, "Failed to get plugin list.", ioe);
			}

			/* Create plugins folder */
			File pluginsRoot = new File(context.getFilesDir().getPath()
					+ "/plugins");
			pluginsRoot.mkdirs();

			if (null != list) {

				for (String category : list) {
					/* Make category directory */
					File categoryFolder = new File(pluginsRoot, category);
					categoryFolder.mkdirs();

					/* Installed objects */
					String[] objects = null;

					try {
						StringBuilder sb = new StringBuilder("plugins/");
						sb.append(arch).append("/").append(category);
						objects = assetManager.list(sb.toString());
					} catch (IOException e) {
						Log.i(TAG, "Failed to get plugin("
								+ category + ") objects");
					}

					if (null != objects) {
						/* For each object check whether it is installed */
						for (String object : objects) {
							File objectInstalled = new File(categoryFolder,
									object);

							if (false == objectInstalled.exists()) {
								/* Install it */
								InputStream in = null;
								OutputStream out = null;

								StringBuilder sb = new StringBuilder("plugins/");
								sb.append(arch).append("/").append(category)
										.append("/").append(object);
								String assetFile = sb.toString();
								try {
									in = assetManager.open(assetFile);
									out = new FileOutputStream(objectInstalled);
									copyFile(in, out);
								} catch (IOException ioe) {
									Log.e(TAG,
											"Failed to copy asset file: "
													+ assetFile, ioe);
								} finally {
									if (null != in) {
										try {
											in.close();
										} catch (IOException ioe) {
										}
									}
									if (null != out) {
										try {
											out.close();
										} catch (IOException ioe) {
										}
									}
								}

								objectInstalled.setExecutable(true);
							}

						}
					}
				}
			}

			// Set even when listing failed, so no further attempt is made in this process.
			bPluginsCopyed = true;
		}
	}
}
