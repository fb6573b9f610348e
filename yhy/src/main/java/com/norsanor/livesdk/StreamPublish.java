/*
 * Captures microphone PCM and accepts caller-supplied camera frames. It encodes them either with
 * platform MediaCodec H.264/AAC encoders or, when those can't be created, through native encoding,
 * and hands the results to native code. The single instance built by getInstance probes for
 * hardware encoders in its constructor. start configures the encoders, launches the audio fetcher
 * thread and (on Lollipop and later) the video input thread, then calls startLoop. On Lollipop and
 * later, codec callbacks and the capture side meet through two monitors: mVideoLock guards FIFO
 * lists of raw frames and free input indices, and mAudioLock guards a single free audio index.
 */
package com.norsanor.livesdk;

import android.graphics.ImageFormat;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;
import android.util.Pair;

import com.belvabex.livesdk.LiveSdkHelper;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;

import static android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar;
import static android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
import static android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;

public class StreamPublish {
  /**
   * Lifecycle states held in mState: STOPPED before the constructor finishes and after stop,
   * INITED after the constructor and after pause, CAPTURING_AV after start or resume, and
   * CAPTURING_AUDIO after pauseVideoStream. In CAPTURING_AUDIO, enqueueVideoFrame rejects frames
   * on the hardware path.
   */
  public static final int STREAM_PUBLISH_STATE_STOPPED = 0;
  public static final int STREAM_PUBLISH_STATE_INITED = 1;
  public static final int STREAM_PUBLISH_STATE_CAPTURING_AV = 2;
  public static final int STREAM_PUBLISH_STATE_CAPTURING_AUDIO = 3;

  public static final int STREAM_PUBLISH_ERROR_INVALID_PREFIX = 0;
  public static final int STREAM_PUBLISH_ERROR_INVALID_CONFIG_FILE = 1;
  public static final int STREAM_PUBLISH_ERROR_INVALID_URL = 2;
  public static final int STREAM_PUBLISH_ERROR_KRONOS_INTERNAL = 3;
  public static final int STREAM_PUBLISH_ERROR_INVALID_VIDEO_PARAMETER = 4;
  public static final int STREAM_PUBLISH_ERROR_INVALID_AUDIO_PARAMETER = 5;
  public static final int STREAM_PUBLISH_ERROR_UNABLE_TO_SET_URL = 6;
  public static final int STREAM_PUBLISH_ERROR_RTMP_SERVER_UNAVAILABLE = 7;
  public static final int STREAM_PUBLISH_ERROR_RTMP_SERVER_DISCONNECTED = 8;
  public static final int STREAM_PUBLISH_ERROR_NETWORK_UNAVAILABLE = 9;
  public static final int STREAM_PUBLISH_ERROR_DROP_VIDEO_FRAME = 10;
  public static final int STREAM_PUBLISH_ERROR_DROP_AUDIO_FRAME = 11;

  public native void nativeInit(String configFile);

  public native boolean nativeSetup() throws RuntimeException;

  public native boolean setConfigPath(String configPath);

  public native boolean setUrl(String url);

  public native boolean tuneRtmpParameter(String name, String value);

  public native boolean tuneVideoCodec(String name, String value);

  public native boolean tuneAudioCodec(String name, String value);

  public native boolean startLoop() throws RuntimeException;

  public native boolean stopLoop() throws RuntimeException;

  /**
   * Receives what notify forwards; a non-null error message selects onError, otherwise
   * onStateChanged gets the new state.
   */
  public interface StreamPublishListener {
    void onStateChanged(int newState);

    void onError(int code, String message);
  }

  private StreamPublishListener mListener;

  private final Object mVideoLock = new Object();
  private final Object mAudioLock = new Object();
  /**
   * Single slot for the audio encoder's latest free input buffer index, written by the codec
   * callback and consumed by enqueueAudioSample; -1 means no buffer is free. Only one index is
   * kept, so a second callback before consumption overwrites the first.
   */
  private volatile int mAudioInputBufferId = -1;

  /**
   * Keeps the audio fetcher running; clearing it also releases a waiter in enqueueAudioSample and
   * ends the pre-Lollipop output drain.
   */
  private boolean mAudioLoop;
  private int mState = STREAM_PUBLISH_STATE_STOPPED;

  private boolean mUseSoftEncoder;
  /**
   * Field initializers run before the constructor body, so chooseAudioDevice has already set
   * mSampleRate, mAudioFormat, mAudioChannels and mAudioBuffer when createOmxEncoders builds the
   * audio format. Null when the mic can't be opened.
   */
  private AudioRecord mMic = chooseAudioDevice();

  private byte[] mAudioBuffer;
  private Thread mAudioFetcher;

  private MediaCodec mVideoEncoder;
  private MediaCodecInfo mVideoEncoderInfo;
  private MediaFormat mVideoMediaFormat;
  private MediaCodec.BufferInfo mVideoEncoderBufferInfo;

  private MediaCodec mAudioEncoder;
  private MediaCodecInfo mAudioEncoderInfo;
  private MediaFormat mAudioMediaFormat;
  private MediaCodec.BufferInfo mAudioEncoderBufferInfo;

  /**
   * Keeps the video input thread and the pre-Lollipop video drain looping; clearing it does not
   * wake a waiting thread, so pause and stop also interrupt that thread.
   */
  private boolean mVideoEncoderWorking;
  /**
   * Encoder input color format; on Lollipop, start and resume replace it with the value the
   * configured codec reports, and convVideoFrame picks its conversion from it.
   */
  private int mVideoEncoderColorFormat;

  /**
   * Frame size as passed to initVideoParameters, before any portrait swap; conversion and the raw
   * buffer size use these values.
   */
  private int mVideoWidth;
  private int mVideoHeight;

  /**
   * FIFO of (timestamp in microseconds, converted frame) waiting for a free video input buffer;
   * guarded by mVideoLock.
   */
  private ArrayList<Pair<Long, byte[]>> mRawVideoBuffer;
  /**
   * FIFO of free video input buffer indices reported by the codec callback, paired in order with
   * mRawVideoBuffer by the video input thread; guarded by mVideoLock.
   */
  private ArrayList<Integer> mVideoCodecInputBufferIndices;

  /**
   * ImageFormat of the caller's frames, set by initVideoParameters; convVideoFrame handles YV12
   * and YUV_420_888.
   */
  private int mInputImageFormat;
  private MediaCodec.Callback mMediaCodecCallback;
  private Thread mVideoEncoderInputThread;
  /**
   * Wall-clock microseconds at construction; every timestamp is the current time in microseconds
   * minus this value.
   */
  private long mPts;

  private int mSampleRate;
  private int mAudioFormat;
  private int mAudioChannels;
  private boolean mARM64;

  /**
   * Bytes of one converted 4:2:0 frame, width*height*3/2; 640x480 gives 460800.
   */
  private int mRawVideoBufferSize;

  /**
   * Measures time spent between beginBenchmark and endBenchmark, and once per duration
   * milliseconds of wall time calls summary. Subclasses override counter, inputSample and summary
   * to gather their own figures.
   */
  private class Benchmark {
    public String tag;
    public long duration;
    public long timestamp;
    public long total;
    private long start;

    Benchmark(String tag, long duration) {
      this.tag = tag;
      this.duration = duration;
      this.timestamp = 0;
      this.total = 0;
      this.start = 0;
    }

    /**
     * The first call opens the reporting window; each call starts a new measured interval.
     */
    public void beginBenchmark() {
      if (timestamp == 0) {
        timestamp = System.currentTimeMillis();
      }
      start = System.currentTimeMillis();
    }

    /**
     * Adds the interval to total, counts it, and reports once the window has passed, restarting
     * the window at now. With duration 10000 and the window opened at t=0, the first endBenchmark
     * at or after t=10000 prints.
     */
    public void endBenchmark() {
      long now = System.currentTimeMillis();
      total += now - start;
      counter();
      if (now >= timestamp + duration) {
        timestamp = now;
        summary();
      }
    }

    public void counter() {
    }

    public void summary() {
      Log.i(tag, "Total: " + total + " ms");
    }

    public void inputSample(int len, boolean isKeyFrame) {
    }
  }

  /**
   * Lazily builds the shared instance under sInstanceLock; stop clears it, so the next call
   * afterwards constructs a new publisher with new encoders and mic.
   */
  public static StreamPublish getInstance() {
    synchronized (sInstanceLock) {
      if (sInstance == null) {
        sInstance = new StreamPublish();
      }
    }
    return sInstance;
  }

  /**
   * Hardware encoding needs both encoders; if either is missing, every frame and sample goes to
   * the native encoder instead.
   */
  private StreamPublish() {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
      createOmxEncoders(AVC_ENCODER, AAC_ENCODER);
    }

    if (mVideoEncoder == null || mAudioEncoder == null) {
      mUseSoftEncoder = true;
    } else {
      mUseSoftEncoder = false;
      // The callback-driven path is set up only on Lollipop and later; older releases use the
      // synchronous dequeue calls in enqueueVideoFrame and enqueueAudioSample.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
        // Counts encoded video packets, key and non-key frames and their bytes over 10-second
        // windows. bytes*8/duration gives bits per millisecond, which equals kbps: 1,250,000 bytes
        // in 10000 ms prints 1000 kbps.
        final Benchmark vencBench = new Benchmark(TAG, 10000) {
          int frames = 0;
          int i_frames = 0;
          int p_frames = 0;
          int bytes = 0;

          @Override
          public void counter() {
            frames++;
          }

          @Override
          public void inputSample(int len, boolean isKeyFrame) {
            bytes += len;
            if (isKeyFrame) {
              i_frames++;
            } else {
              p_frames++;
            }
          }

          @Override
          public void summary() {
            Log.e(tag,
                String.format("Receive %d packets(I:%d, P:%d), bytes: %d, bps: %d kbps", frames, i_frames, p_frames, bytes,
                    (bytes * 8) / duration));
            frames = 0;
            i_frames = 0;
            p_frames = 0;
            bytes = 0;
          }
        };

        // Same accounting for encoded audio packets, without frame types.
        final Benchmark aencBench = new Benchmark(TAG, 10000) {
          int frames = 0;
          int bytes = 0;

          @Override
          public void counter() {
            frames++;
          }

          @Override
          public void inputSample(int len, boolean isKeyFrame) {
            bytes += len;
          }

          public void summary() {
            Log.d(tag, String.format("Receive %d audio packets, bytes: %d, bps: %d kbps", frames, bytes, (bytes * 8) / duration));
            frames = 0;
            bytes = 0;
          }
        };

        // Async callbacks shared by both encoders; the codec argument decides whether a buffer
        // belongs to the video or the audio side.
        mMediaCodecCallback = new MediaCodec.Callback() {
          @Override
          public void onInputBufferAvailable(MediaCodec mediaCodec, int i) {
            // The input thread waits only while a list is empty, so a notify is needed only when
            // this list grows from empty to one entry.
            if (mediaCodec == mVideoEncoder) {
              synchronized (mVideoLock) {
                mVideoCodecInputBufferIndices.add(i);
                if (mVideoCodecInputBufferIndices.size() == 1) {
                  mVideoLock.notify();
                }
              }
            } else if (mediaCodec == mAudioEncoder) {
              // Audio keeps just the latest free index and always wakes a waiting
              // enqueueAudioSample.
              synchronized (mAudioLock) {
                mAudioInputBufferId = i;
                mAudioLock.notify();
              }
            }
          }

          @Override
          public void onOutputBufferAvailable(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo) {
            // Encoded data goes to native code with the codec's size, key-frame flag and
            // presentation time. The buffer is released only after that call returns, because the
            // ByteBuffer from getOutputBuffer is no longer valid after releaseOutputBuffer.
            if (mediaCodec == mVideoEncoder) {
              boolean isKeyFrame = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
              vencBench.beginBenchmark();
              vencBench.inputSample(bufferInfo.size, isKeyFrame);
              ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(i);
              enqueueVideoPacket(outputBuffer, bufferInfo.size, isKeyFrame, bufferInfo.presentationTimeUs);
              mediaCodec.releaseOutputBuffer(i, false);
              vencBench.endBenchmark();
            } else if (mediaCodec == mAudioEncoder) {
              aencBench.beginBenchmark();
              aencBench.inputSample(bufferInfo.size, false);
              ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(i);
              enqueueAudioPacket(outputBuffer, bufferInfo.size, bufferInfo.presentationTimeUs);
              mediaCodec.releaseOutputBuffer(i, false);
              aencBench.endBenchmark();
            }
          }

          @Override
          public void onError(MediaCodec mediaCodec, MediaCodec.CodecException e) {
            Log.e(TAG, "CodecException: " + e.toString());
          }

          @Override
          public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
          }
        };

        // Created here but started only by start; resume builds a new thread because a Java Thread
        // can't be started twice.
        mVideoEncoderInputThread = createVideoEncoderInputThread();

        mRawVideoBuffer = new ArrayList<Pair<Long, byte[]>>();
        mVideoCodecInputBufferIndices = new ArrayList<Integer>();
      }
    }

    // Time base in microseconds; later timestamps are measured from here.
    mPts = new Date().getTime() * 1000;
    mState = STREAM_PUBLISH_STATE_INITED;
  }

  static {
    // Loads the native libraries behind the native methods when the class is first initialized.
    System.loadLibrary("pushstream");
    System.loadLibrary("mediajni");
  }

  private static final int DEFAULT_VIDEO_WIDTH = 640;
  private static final int DEFAULT_VIDEO_HEIGHT = 480;
  /**
   * Key frame interval in seconds, as KEY_I_FRAME_INTERVAL expects.
   */
  private static final int DEFAULT_VIDEO_GOP = 1;
  /**
   * Bit rates are in kbps and are multiplied by 1000 when put into a MediaFormat.
   */
  private static final int DEFAULT_VIDEO_BITS_RATE = 500;
  private static final int DEFAULT_AUDIO_BITS_RATE = 100;
  private static final String AVC_ENCODER = MediaFormat.MIMETYPE_VIDEO_AVC;
  private static final String AAC_ENCODER = MediaFormat.MIMETYPE_AUDIO_AAC;

  private static final String TAG = StreamPublish.class.getSimpleName();
  private static StreamPublish sInstance;
  private static Object sInstanceLock = new Object();

  /**
   * Pairs each converted frame with a free encoder input buffer in arrival order and queues it
   * with the frame's timestamp, until mVideoEncoderWorking is cleared.
   */
  private Thread createVideoEncoderInputThread() {
    return new Thread(new Runnable() {
      @Override
      public void run() {
        // Logs the number of frames fed to the encoder every 5 seconds.
        Benchmark videoBench = new Benchmark(TAG, 5000) {
          int frames = 0;

          @Override
          public void counter() {
            frames++;
          }

          @Override
          public void summary() {
            Log.e(tag, "Received " + frames + " video frames");
            frames = 0;
          }
        };

        while (mVideoEncoderWorking) {
          videoBench.beginBenchmark();

          int bufferId = -1;
          Pair<Long, byte[]> element = null;

          synchronized (mVideoLock) {
            // Waits until both a frame and a free index exist. An interrupt from pause or stop
            // lands in the catch, and the loop then sees the cleared flag and ends.
            while ((mVideoCodecInputBufferIndices.isEmpty() || mRawVideoBuffer.isEmpty()) && mVideoEncoderWorking) {
              try {
                mVideoLock.wait();
              } catch (InterruptedException e) {
                Log.i(TAG, e.toString());
              }
            }

            // After a shutdown wake-up the lists may still hold entries; pause and stop clear them
            // afterwards.
            if (!mVideoEncoderWorking) {
              break;
            }

            bufferId = mVideoCodecInputBufferIndices.remove(0);
            element = mRawVideoBuffer.remove(0);
          }

          if (element == null || bufferId == -1) {
            continue;
          }

          byte[] data = element.second;
          long pts = element.first;
          ByteBuffer inputBuffer = mVideoEncoder.getInputBuffer(bufferId);
          // clear resets the position so put writes from offset 0; put throws if the frame is
          // larger than the codec buffer.
          inputBuffer.clear();
          inputBuffer.put(data);

          mVideoEncoder.queueInputBuffer(bufferId, 0, data.length, pts, 0);
          videoBench.endBenchmark();
        }
        Log.i(TAG, "VideoEncoderInput thread exit");
      }
    });
  }

  /**
   * Reads PCM from the mic into the shared mAudioBuffer until it is full and passes each block to
   * enqueueAudioSample. On the Lollipop hardware path that call blocks until the codec frees an
   * input buffer, so capture is paced by the encoder.
   */
  private Thread createAudioFetcherThread() {
    return new Thread(new Runnable() {
      @Override
      public void run() {
        int n;
        while (mAudioLoop && mMic != null && !Thread.interrupted()) {
          int bufferSize = mAudioBuffer.length;
          int size = 0;

          // Fills the buffer over as many reads as needed; a read returning zero or an error code
          // ends filling early, and the partial size, possibly 0, is passed on.
          while (size < bufferSize) {
            n = mMic.read(mAudioBuffer, size, bufferSize - size);
            if (n <= 0) {
              Log.i(TAG, "ignore, no audio data to read.");
              break;
            }
            size += n;
          }

          // Drops a block read after pause or stop cleared the flag.
          if (mAudioLoop) {
            enqueueAudioSample(mAudioBuffer, size);
          }
        }
        Log.i(TAG, "AudioFetcher thread exit");
      }
    });
  }

  public boolean isArm64() {
    return mARM64;
  }

  public boolean useSoftEncoder() {
    return mUseSoftEncoder;
  }

  /**
   * Walks the codec list and creates one encoder for the video MIME type and one for the audio
   * MIME type, stopping once both exist; a null or empty type falls back to H.264 or AAC. Before
   * Jelly Bean it returns without creating anything, so both fields stay null.
   */
  private void createOmxEncoders(String videoMimeType, String audioMimeType) {
    if (videoMimeType == null || videoMimeType.length() == 0) {
      videoMimeType = AVC_ENCODER;
    }

    if (audioMimeType == null || audioMimeType.length() == 0) {
      audioMimeType = AAC_ENCODER;
    }

    MediaCodecInfo[] codecInfos = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      MediaCodecList codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
      codecInfos = codecList.getCodecInfos();
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      int numCodecs = MediaCodecList.getCodecCount();
      codecInfos = new MediaCodecInfo[numCodecs];
      for (int i = 0; i < numCodecs; i++) {
        codecInfos[i] = MediaCodecList.getCodecInfoAt(i);
      }
    } else {
      return;
    }

    codecLoop:
    for (MediaCodecInfo codecInfo : codecInfos) {
      // Stops scanning once both encoders exist.
      if (mVideoEncoder != null && mAudioEncoder != null) {
        break;
      }

      if (!codecInfo.isEncoder()) {
        continue;
      }

      String[] supportedTypes = codecInfo.getSupportedTypes();
      // The video and audio branches each end this inner loop with break, so one codec entry fills
      // at most one role per pass.
      for (int i = 0; i < supportedTypes.length; i++) {
        if (supportedTypes[i].equalsIgnoreCase(videoMimeType)) {
          MediaCodecInfo.CodecCapabilities cap = null;
          try {
            cap = codecInfo.getCapabilitiesForType(supportedTypes[i]);
          } catch (IllegalArgumentException e) {
            Log.e(TAG, "Not support " + supportedTypes[i]);
            continue;
          } finally {
            if (cap == null) {
              continue;
            }
          }

          // Keeps the smallest color format value lying between COLOR_FormatYUV420Planar and
          // COLOR_FormatYUV420SemiPlanar; Integer.MAX_VALUE stays when none falls in that range.
          int highestSupportedColorFormat = Integer.MAX_VALUE;
          int preferredColorFormat = LiveSdkHelper.getPreferredColorFormat(Build.PRODUCT);
          boolean isPreferredColorFormatSupported = false;
          for (int j = 0; j < cap.colorFormats.length; j++) {
            int colorFormat = cap.colorFormats[j];
            Log.i(TAG, String.format("Encoder %s supports color format 0x%x", codecInfo.getName(), colorFormat));
            if (colorFormat >= MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
                && colorFormat <= MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar
                && colorFormat < highestSupportedColorFormat) {
              highestSupportedColorFormat = colorFormat;
            }

            if (colorFormat == preferredColorFormat) {
              isPreferredColorFormatSupported = true;
            }
          }

          // A preferred format of -1, or one the encoder doesn't list, falls back to the range
          // pick above.
          if (preferredColorFormat == -1 || !isPreferredColorFormatSupported) {
            mVideoEncoderColorFormat = highestSupportedColorFormat;
          } else {
            mVideoEncoderColorFormat = preferredColorFormat;
          }

          mVideoEncoderColorFormat = 0x15;

          // Scans the advertised profile/level pairs. The profile rises to any higher one up to
          // AVCProfileHigh, taking that entry's level, and the level also rises to any higher
          // value up to AVCLevel52 among entries whose profile isn't below the current one. For
          // (Baseline, 2048) then (High, 512), the result is High with level 512.
          int profile = 0;
          int level = 0;
          for (int j = 0; j < cap.profileLevels.length; j++) {
            MediaCodecInfo.CodecProfileLevel pl = cap.profileLevels[j];
            Log.i(TAG, String.format("Encoder %s support profile %d, level %d", codecInfo.getName(), pl.profile, pl.level));
            if (profile <= pl.profile) {
              if (pl.profile <= MediaCodecInfo.CodecProfileLevel.AVCProfileHigh && profile < pl.profile) {
                profile = pl.profile;
                level = pl.level;
              }

              if (pl.level <= MediaCodecInfo.CodecProfileLevel.AVCLevel52 && level < pl.level) {
                level = pl.level;
              }
            }
          }

          Log.i(TAG, String.format("Encoder %s choose color format 0x%x, profile: %d, level: %d", codecInfo.getName(),
              highestSupportedColorFormat, profile, level));
          try {
            // The video encoder is created by the exact codec name that matched, unlike audio,
            // which is created by type.
            mVideoEncoder = MediaCodec.createByCodecName(codecInfo.getName());
            mVideoEncoderInfo = codecInfo;
            mVideoEncoderBufferInfo = new MediaCodec.BufferInfo();

            // Starts at 640x480 and 500 kbps; initVideoParameters later overwrites the size, frame
            // rate and bit rate.
            mVideoMediaFormat = MediaFormat.createVideoFormat(AVC_ENCODER, DEFAULT_VIDEO_WIDTH, DEFAULT_VIDEO_HEIGHT);
            mVideoMediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, mVideoEncoderColorFormat);
            mVideoMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, DEFAULT_VIDEO_BITS_RATE * 1000);
            mVideoMediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, DEFAULT_VIDEO_GOP);
          } catch (IOException e) {
            Log.e(TAG, "create video encoder failed.");
            e.printStackTrace();
          } finally {
            // If the video encoder couldn't be created but an audio one exists, the audio one is
            // released and the scan ends, leaving the constructor to fall back to native encoding.
            if (mVideoEncoder == null && mAudioEncoder != null) {
              mAudioEncoder.release();
              mAudioMediaFormat = null;
              mAudioEncoderBufferInfo = null;
              break codecLoop;
            }
          }
          break;
        }

        if (supportedTypes[i].equalsIgnoreCase(audioMimeType)) {
          try {
            // createEncoderByType picks the platform's default AAC encoder, which need not be the
            // codec being inspected.
            mAudioEncoder = MediaCodec.createEncoderByType(audioMimeType);
            mAudioEncoderBufferInfo = new MediaCodec.BufferInfo();

            // chooseAudioDevice, run from the mMic field initializer, has set these to 44100 Hz
            // and 2 channels by now.
            mAudioMediaFormat = MediaFormat.createAudioFormat(AAC_ENCODER, mSampleRate, mAudioChannels);
            mAudioMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, DEFAULT_AUDIO_BITS_RATE * 1000);
            mAudioMediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 0);
          } catch (IOException e) {
            Log.e(TAG, "create audio encoder failed.");
            e.printStackTrace();
          } finally {
            // Mirrors the video case: without an audio encoder the video one is released, but here
            // the scan continues.
            if (mAudioEncoder == null && mVideoEncoder != null) {
              mVideoEncoder.release();
              mVideoMediaFormat = null;
              mVideoEncoderBufferInfo = null;
            }
          }
          break;
        }
      }
    }
  }

  public void setListener(StreamPublishListener listener) {
    mListener = listener;
  }

  /**
   * Returns at once when already capturing; from audio-only capture it only re-enables video
   * frames. Otherwise it configures and starts both encoders, opens the mic with its fetcher
   * thread, and starts the native loop. initVideoParameters must run first, because the raw frame
   * size is taken from the stored width and height.
   */
  public boolean start() {
    if (mState == STREAM_PUBLISH_STATE_CAPTURING_AV) {
      return true;
    }

    if (mState == STREAM_PUBLISH_STATE_CAPTURING_AUDIO) {
      mState = STREAM_PUBLISH_STATE_CAPTURING_AV;
    } else {
      if (!mUseSoftEncoder) {
        // Set before the input thread starts, otherwise that thread's loop would end at once.
        mVideoEncoderWorking = true;
        mVideoEncoder.configure(mVideoMediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mAudioEncoder.configure(mAudioMediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
          // The codec may settle on a color format during configure, so conversion uses the one it
          // reports.
          mVideoEncoderColorFormat = mVideoEncoder.getInputFormat().getInteger(MediaFormat.KEY_COLOR_FORMAT);
          mVideoEncoder.setCallback(mMediaCodecCallback);
          mAudioEncoder.setCallback(mMediaCodecCallback);
          mVideoEncoderInputThread.start();
        }

        // For 640x480 from initVideoParameters this gives 460800 bytes.
        mRawVideoBufferSize = mVideoWidth * mVideoHeight * 3 / 2;
        mVideoEncoder.start();
        mAudioEncoder.start();
      }

      if (mMic != null) {
        // Copies the mic's actual encoding, channel count and rate into the audio format; a
        // MediaFormat is read at configure, so on the hardware path this takes effect at the next
        // configure in resume.
        initAudioParameters(mMic.getAudioFormat(), mMic.getChannelCount(), mMic.getSampleRate());
        mAudioLoop = true;
        // Recording starts before the fetcher thread so its first read has data to return.
        mMic.startRecording();
        mAudioFetcher = createAudioFetcherThread();
        mAudioFetcher.start();
      }

      startLoop();
      mState = STREAM_PUBLISH_STATE_CAPTURING_AV;
    }
    return true;
  }

  /**
   * Stops both worker threads before stopping the mic and encoders, so neither thread touches a
   * stopped codec. The encoders are stopped but not released, so resume can configure them again;
   * the result comes from nativePause.
   */
  public boolean pause() {
    if (mState == STREAM_PUBLISH_STATE_STOPPED || mState == STREAM_PUBLISH_STATE_INITED) {
      return true;
    }

    // Clear the flag, interrupt, then join: the interrupt breaks the thread out of wait and the
    // cleared flag ends its loop.
    mVideoEncoderWorking = false;
    if (mVideoEncoderInputThread != null) {
      mVideoEncoderInputThread.interrupt();
      try {
        mVideoEncoderInputThread.join();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

    // The interrupt also wakes the fetcher if it is waiting in enqueueAudioSample for an audio
    // input buffer.
    mAudioLoop = false;
    if (mAudioFetcher != null) {
      mAudioFetcher.interrupt();
      try {
        mAudioFetcher.join();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

    if (mMic != null) {
      mMic.stop();
    }

    if (!mUseSoftEncoder) {
      if (mVideoEncoder != null) {
        mVideoEncoder.stop();
      }

      if (mAudioEncoder != null) {
        mAudioEncoder.stop();
      }

      // Buffer indices belong to the stopped codec session and must not reach the next one, so
      // queued indices, frames and the audio slot are reset.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        synchronized (mVideoLock) {
          if (mRawVideoBuffer != null) {
            mRawVideoBuffer.clear();
          }

          if (mVideoCodecInputBufferIndices != null) {
            mVideoCodecInputBufferIndices.clear();
          }
        }

        synchronized (mAudioLock) {
          mAudioInputBufferId = -1;
        }
      }
    }

    mState = STREAM_PUBLISH_STATE_INITED;
    return nativePause();
  }

  /**
   * Leaves pause the way start leaves INITED, but rebuilds both threads, since a Thread can't be
   * restarted, and calls nativeResume instead of startLoop. It does not call initAudioParameters,
   * so the audio format from start is reused.
   */
  public boolean resume() {
    if (mState == STREAM_PUBLISH_STATE_CAPTURING_AV) {
      return true;
    }

    if (mState == STREAM_PUBLISH_STATE_CAPTURING_AUDIO) {
      mState = STREAM_PUBLISH_STATE_CAPTURING_AV;
    } else {
      if (!mUseSoftEncoder) {
        mVideoEncoderWorking = true;
        mVideoEncoder.configure(mVideoMediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mAudioEncoder.configure(mAudioMediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
          mVideoEncoderColorFormat = mVideoEncoder.getInputFormat().getInteger(MediaFormat.KEY_COLOR_FORMAT);
          mVideoEncoder.setCallback(mMediaCodecCallback);
          mAudioEncoder.setCallback(mMediaCodecCallback);
          mVideoEncoderInputThread = createVideoEncoderInputThread();
          mVideoEncoderInputThread.start();
        }

        mRawVideoBufferSize = mVideoWidth * mVideoHeight * 3 / 2;
        mVideoEncoder.start();
        mAudioEncoder.start();
      }

      if (mMic != null) {
        mAudioFetcher = createAudioFetcherThread();
        mAudioLoop = true;
        mMic.startRecording();
        mAudioFetcher.start();
      }

      mState = STREAM_PUBLISH_STATE_CAPTURING_AV;
      return nativeResume();
    }

    return true;
  }

  /**
   * Only switches state, so enqueueVideoFrame drops hardware-path frames while audio continues; it
   * has no effect unless both are being captured.
   */
  public boolean pauseVideoStream() {
    if (mState == STREAM_PUBLISH_STATE_CAPTURING_AV) {
      mState = STREAM_PUBLISH_STATE_CAPTURING_AUDIO;
    }
    return true;
  }

  /**
   * Reverses pauseVideoStream; it has no effect in other states.
   */
  public boolean resumeVideoStream() {
    if (mState == STREAM_PUBLISH_STATE_CAPTURING_AUDIO) {
      mState = STREAM_PUBLISH_STATE_CAPTURING_AV;
    }
    return true;
  }

  /**
   * Like pause, but it also releases the mic and both encoders and drops the shared instance, so
   * getInstance afterwards builds a new one. The result comes from stopLoop.
   */
  public boolean stop() {
    if (mState == STREAM_PUBLISH_STATE_STOPPED) {
      return true;
    }

    mVideoEncoderWorking = false;
    if (mVideoEncoderInputThread != null) {
      mVideoEncoderInputThread.interrupt();
      try {
        mVideoEncoderInputThread.join();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

    mAudioLoop = false;
    if (mAudioFetcher != null) {
      mAudioFetcher.interrupt();
      try {
        mAudioFetcher.join();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

    if (mMic != null) {
      mMic.stop();
      mMic.release();
    }

    if (!mUseSoftEncoder) {
      if (mVideoEncoder != null) {
        mVideoEncoder.stop();
        mVideoEncoder.release();
      }

      if (mAudioEncoder != null) {
        mAudioEncoder.stop();
        mAudioEncoder.release();
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        synchronized (mVideoLock) {
          if (mRawVideoBuffer != null) {
            mRawVideoBuffer.clear();
          }

          if (mVideoCodecInputBufferIndices != null) {
            mVideoCodecInputBufferIndices.clear();
          }
        }

        synchronized (mAudioLock) {
          mAudioInputBufferId = -1;
        }
      }
    }

    synchronized (sInstanceLock) {
      sInstance = null;
    }

    mState = STREAM_PUBLISH_STATE_STOPPED;
    return stopLoop();
  }

  /**
   * On the hardware path it writes the frame rate, size and a bit-rate tier into the video format
   * and records the size and input image format; both paths pass the values to native code.
   * Portrait swaps width and height only in the encoder format, while mVideoWidth and mVideoHeight
   * keep the input orientation for conversion.
   */
  public boolean initVideoParameters(int colorFormat, int width, int height, int frameRate, boolean portrait) {
    boolean ret;
    if (mUseSoftEncoder) {
      ret = nativeInitVideoParameters(colorFormat, width, height, frameRate);
    } else {
      mVideoMediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
      if (portrait) {
        mVideoMediaFormat.setInteger(MediaFormat.KEY_WIDTH, height);
        mVideoMediaFormat.setInteger(MediaFormat.KEY_HEIGHT, width);
      } else {
        mVideoMediaFormat.setInteger(MediaFormat.KEY_WIDTH, width);
        mVideoMediaFormat.setInteger(MediaFormat.KEY_HEIGHT, height);
      }

      // Bit rate by pixel count: 1280x720 and above gets 1000 kbps, and from 800x600 (480000
      // pixels) up gets 800 kbps, otherwise 500 kbps. So 960x540 (518400) gets 800 kbps and
      // 640x480 gets 500 kbps.
      if (width * height >= 1280 * 720) {
        mVideoMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 1000 * 1000);
      } else if (width * height >= 800 * 600) {
        mVideoMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 800 * 1000);
      } else {
        mVideoMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 500 * 1000);
      }

      mInputImageFormat = colorFormat;
      mVideoWidth = width;
      mVideoHeight = height;

      ret = nativeInitVideoParameters(colorFormat, width, height, frameRate);
    }

    return ret;
  }

  /**
   * The hardware path only updates the audio format, used at the next configure; the soft path
   * hands the values to native code.
   */
  public boolean initAudioParameters(int audioFormat, int channelCount, int sampleRate) {
    boolean ret;
    if (mUseSoftEncoder) {
      ret = nativeInitAudioParameters(audioFormat, channelCount, sampleRate);
    } else {
      mAudioMediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, channelCount);
      mAudioMediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, sampleRate);
      ret = true;
    }

    return ret;
  }

  private native byte[] YV12ToYUV420PackedPlanar(byte[] yv12Input, byte[] yuvOutput, int frameSize, int qframeSize);

  private native byte[] YUV420888ToYUV420PackedPlanar(byte[] yuv420888Input, byte[] yuvOutput, int frameSize, int qframeSize);

  private native byte[] rotate90(byte[] input, byte[] yuvOutput, int width, int height);

  private native byte[] rotate270(byte[] input, byte[] yuvOutput, int width, int height);

  /**
   * Writes destination row i from source column i read bottom to top for the luma plane, then does
   * the same on the interleaved chroma plane two bytes at a time for each even column. dst needs
   * srcWidth*srcHeight*3/2 bytes. For a 4x2 luma plane with rows abcd and efgh, the first output
   * row starts "ea".
   */
  private void YUV420spRotate90Anticlockwise(byte[] src, byte[] dst, int srcWidth, int srcHeight) {
    int wh = srcWidth * srcHeight;
    int i = 0, j = 0;
    int k = 0;
    for (i = 0; i < srcWidth; i++) {
      for (j = srcHeight - 1; j >= 0; j--) {
        dst[k++] = src[j * srcWidth + i];
      }
    }

    for (i = 0; i < srcWidth; i += 2) {
      int nPos = wh;
      for (j = (srcHeight >> 1) - 1; j >= 0; j--) {
        dst[k++] = src[nPos + j * srcWidth + i];
        dst[k++] = src[nPos + j * srcWidth + i + 1];
      }
    }
  }

  /**
   * Same plane walk as above, but each column is read top to bottom: for rows abcd and efgh, the
   * first output row starts "ae".
   */
  private void YUV420spRotate90Clockwise(byte[] src, byte[] dst, int srcWidth, int srcHeight) {
    int wh = srcWidth * srcHeight;
    int uvHeight = srcHeight >> 1;

    int k = 0;
    for (int i = 0; i < srcWidth; i++) {
      int nPos = 0;
      for (int j = 0; j < srcHeight; j++) {
        dst[k] = src[nPos + i];
        k++;
        nPos += srcWidth;
      }
    }
    for (int i = 0; i < srcWidth; i += 2) {
      int nPos = wh;
      for (int j = 0; j < uvHeight; j++) {
        dst[k] = src[nPos + i];
        dst[k + 1] = src[nPos + i + 1];
        k += 2;
        nPos += srcWidth;
      }
    }
  }

  /**
   * Converts one caller frame into dst in the encoder's color format, choosing by the input
   * ImageFormat and the encoder format. Row strides are rounded up to 16 bytes. Width 640 gives
   * yStride 640 and uvStride 320, so chroma planes are copied whole; width 176 gives uvStride 96
   * against 88 real chroma bytes, so chroma is copied row by row.
   */
  private void convVideoFrame(byte[] src, byte[] dst, int rotate) {
    int rawWidth = mVideoWidth;
    int rawHeight = mVideoHeight;
    int yStride = (int) Math.ceil(rawWidth / 16.0) * 16;
    int uvStride = (int) Math.ceil((rawWidth / 2) / 16.0) * 16;
    int ySize = yStride * rawHeight;
    int uvSize = uvStride * rawHeight / 2;
    // Unpadded size of one chroma plane, e.g. 320*240 = 76800 for 640x480.
    int qFrameSize = (rawWidth / 2) * (rawHeight / 2);

    Log.e(TAG, "rawWidth: " + rawWidth);
    Log.e(TAG, "rawWidth: " + rawHeight);
    Log.e(TAG, "InputImageFormat: " + mInputImageFormat);
    Log.e(TAG, "VideoEncoderColorFormat: " + mVideoEncoderColorFormat);

    // YV12 stores V before U, and the planar target wants U first, so the two chroma planes swap
    // places while copying.
    if (mInputImageFormat == ImageFormat.YV12) {
      if (mVideoEncoderColorFormat == COLOR_FormatYUV420Planar) {
        System.arraycopy(src, 0, dst, 0, ySize);
        if (uvStride == rawWidth / 2) {
          System.arraycopy(src, ySize, dst, ySize + uvSize, uvSize); // V
          System.arraycopy(src, ySize + uvSize, dst, ySize, uvSize); // U
        } else {
          for (int i = 0; i < rawHeight / 2; i++) {
            System.arraycopy(src, i * uvStride + ySize, dst, ySize + qFrameSize + i * (rawWidth / 2), rawWidth / 2);
            System.arraycopy(src, ySize + uvSize + i * uvStride, dst, i * (rawWidth / 2) + ySize, rawWidth / 2);
          }
        }
      } else if (mVideoEncoderColorFormat == COLOR_FormatYUV420SemiPlanar
          || mVideoEncoderColorFormat == COLOR_FormatYUV420PackedPlanar) {
        // Rotation needs a separate buffer because the rotate step reads one array and writes
        // another; without rotation the result goes straight into dst.
        byte[] rotated = dst;
        if (rotate == 1 || rotate == 2) {
          rotated = new byte[mRawVideoBufferSize];
        }

        System.arraycopy(src, 0, rotated, 0, ySize);
        if (uvStride == rawWidth / 2) {
          YV12ToYUV420PackedPlanar(src, rotated, ySize, uvSize);
          // rotate 1 uses the Java helper and rotate 2 the native rotate270, both reading rotated
          // and writing dst.
          if (rotate == 1) {
            YUV420spRotate90Anticlockwise(rotated, dst, rawWidth, rawHeight);
          } else if (rotate == 2) {
            rotate270(rotated, dst, rawWidth, rawHeight);
          }
        } else {
          // Interleaves each chroma row into byte pairs, first from the plane at ySize+uvSize,
          // then from the plane at ySize, skipping the stride padding.
          for (int i = 0; i < rawHeight / 2; i++) {
            for (int j = 0; j < rawWidth / 2; j++) {
              dst[ySize + 2 * i * (rawWidth / 2) + 2 * j] = src[ySize + uvSize + i * uvStride + j];
              dst[ySize + 2 * i * (rawWidth / 2) + 2 * j + 1] = src[ySize + i * uvStride + j];
            }
          }
        }
      } else {
        Log.e(TAG, "Unknown encoder color format: " + mVideoEncoderColorFormat);
      }
    } else if (mInputImageFormat == ImageFormat.YUV_420_888) {
      if (mVideoEncoderColorFormat == COLOR_FormatYUV420Planar) {
        // Copies luma and both chroma planes as one block of ySize*3/2 bytes.
        System.arraycopy(src, 0, dst, 0, ySize * 3 / 2);
      } else if (mVideoEncoderColorFormat == COLOR_FormatYUV420SemiPlanar
          || mVideoEncoderColorFormat == COLOR_FormatYUV420PackedPlanar) {
        System.arraycopy(src, 0, dst, 0, ySize);
        YUV420888ToYUV420PackedPlanar(src, dst, ySize, uvSize);
      } else {
        Log.e(TAG, "Video encoder color format is " + mVideoEncoderColorFormat);
      }
    } else {
      Log.e(TAG, "Input color format is " + mVideoEncoderColorFormat);
    }
  }

  private native boolean enqueueVideoPacket(ByteBuffer packet, int size, boolean isKeyFrame, long pts);

  private native boolean enqueueAudioPacket(ByteBuffer packet, int size, long pts);

  private native boolean nativePause();

  private native boolean nativeResume();

  private native boolean nativeInitVideoParameters(int colorFormat, int width, int height, int frameRate);

  private native boolean nativeInitAudioParameters(int audioFormat, int channelCount, int sampleRate);

  private native boolean nativeEnqueueVideoFrame(byte[] yuv, int size);

  private native boolean nativeEnqueueAudioSample(byte[] pcm, int size);

  /**
   * rotate: 0 --> 不需要旋转
   * 1 --> 顺时针旋转90度
   * 2 --> 逆时针旋转90度
   */
  public boolean enqueueVideoFrame(byte[] yuv, int length, int rotate) {
    // The soft path hands the raw frame to native code. The hardware path returns false unless
    // audio and video are both being captured; otherwise it timestamps and converts the frame,
    // then either feeds the encoder synchronously (before Lollipop) or queues it for the video
    // input thread.
    boolean ret = true;
    if (mUseSoftEncoder) {
      ret = nativeEnqueueVideoFrame(yuv, length);
    } else {

      if (mState != STREAM_PUBLISH_STATE_CAPTURING_AV) {
        return false;
      }

      // A frame 2.5 s after construction gets 2,500,000.
      long pts = new Date().getTime() * 1000 - mPts;
      // A new array per frame, since the queued array is held until the input thread copies it
      // into the codec.
      byte[] yuv420p = new byte[mRawVideoBufferSize];
      convVideoFrame(yuv, yuv420p, rotate);

      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        ByteBuffer[] inputBuffers = mVideoEncoder.getInputBuffers();
        ByteBuffer[] outputBuffers = mVideoEncoder.getOutputBuffers();

        // Waits without limit for an input buffer, then drains every ready output with a zero
        // timeout until none is left, so output is collected once per submitted frame.
        int bufferId = mVideoEncoder.dequeueInputBuffer(-1);
        if (bufferId >= 0) {
          ByteBuffer packet = inputBuffers[bufferId];
          packet.clear();
          packet.put(yuv420p, 0, yuv420p.length);
          mVideoEncoder.queueInputBuffer(bufferId, 0, yuv420p.length, pts, 0);
        }

        while (true) {
          if (!mVideoEncoderWorking) {
            break;
          }

          int outputBufferIndex = mVideoEncoder.dequeueOutputBuffer(mVideoEncoderBufferInfo, 0);
          if (outputBufferIndex >= 0) {
            ByteBuffer packet = outputBuffers[outputBufferIndex];
            boolean isKeyFrame = (mVideoEncoderBufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
            enqueueVideoPacket(packet, mVideoEncoderBufferInfo.size, isKeyFrame, mVideoEncoderBufferInfo.presentationTimeUs);
            mVideoEncoder.releaseOutputBuffer(outputBufferIndex, false);
          }

          if (outputBufferIndex < 0) {
            break;
          }
        }
      } else {
        // A wake-up is needed only when the list was empty, since the input thread waits only
        // then.
        Pair<Long, byte[]> pair = new Pair<Long, byte[]>(pts, yuv420p);
        synchronized (mVideoLock) {
          mRawVideoBuffer.add(pair);
          if (mRawVideoBuffer.size() == 1) {
            mVideoLock.notify();
          }
        }
      }
    }
    return ret;
  }

  /**
   * The soft path passes the PCM to native code. The hardware path timestamps the block and copies
   * it into an encoder input buffer, which on Lollipop and later means waiting for the callback to
   * supply one; length must fit that buffer or put throws.
   */
  public boolean enqueueAudioSample(byte[] pcm, int length) {
    boolean ret = true;
    if (mUseSoftEncoder) {
      ret = nativeEnqueueAudioSample(pcm, length);
    } else {
      long pts = new Date().getTime() * 1000 - mPts;
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
        int bufferId = -1;
        synchronized (mAudioLock) {
          // Woken by the callback or by pause/stop clearing mAudioLoop and interrupting; on
          // shutdown the slot may still be -1, and the block is dropped.
          while (mAudioInputBufferId == -1 && mAudioLoop) {
            try {
              mAudioLock.wait();
            } catch (InterruptedException e) {
              Log.i(TAG, e.toString());
            }
          }
          // Taking the index and resetting the slot in one locked step keeps two calls from
          // writing into the same buffer.
          bufferId = mAudioInputBufferId;
          mAudioInputBufferId = -1;
        }

        if (bufferId != -1) {
          ByteBuffer packet = mAudioEncoder.getInputBuffer(bufferId);
          packet.clear();
          packet.put(pcm, 0, length);
          mAudioEncoder.queueInputBuffer(bufferId, 0, length, pts, 0);
        }
      } else {
        // Before Lollipop: returns false once the loop is stopped, otherwise dequeues input
        // synchronously and drains outputs as the video path does.
        if (mAudioLoop == false) {
          return false;
        }
        ByteBuffer[] inputBuffers = mAudioEncoder.getInputBuffers();
        ByteBuffer[] outputBuffers = mAudioEncoder.getOutputBuffers();

        int bufferId = mAudioEncoder.dequeueInputBuffer(-1);
        if (bufferId >= 0) {
          ByteBuffer packet = inputBuffers[bufferId];
          packet.clear();
          packet.put(pcm, 0, length);
          mAudioEncoder.queueInputBuffer(bufferId, 0, length, pts, 0);
        }

        while (true) {
          if (!mAudioLoop) {
            break;
          }

          int outputBufferIndex = mAudioEncoder.dequeueOutputBuffer(mAudioEncoderBufferInfo, 0);
          if (outputBufferIndex >= 0) {
            ByteBuffer packet = outputBuffers[outputBufferIndex];
            enqueueAudioPacket(packet, mAudioEncoderBufferInfo.size, mAudioEncoderBufferInfo.presentationTimeUs);
            mAudioEncoder.releaseOutputBuffer(outputBufferIndex, false);
          } else {
            break;
          }
        }
      }
    }
    return ret;
  }

  public static void log(String tag, String message) {
    Log.i(tag, message);
  }

  /**
   * Forwards to the listener if one is set: a non-null message makes it an error report with
   * errorCode, otherwise a state change to newState.
   */
  public void notify(int newState, int errorCode, String errorMessage) {
    if (mListener != null) {
      if (errorMessage != null) {
        mListener.onError(errorCode, errorMessage);
      } else {
        mListener.onStateChanged(newState);
      }
    }
  }

  /**
   * Opens the microphone at 44100 Hz, 16-bit stereo, with twice the minimum buffer, and sizes
   * mAudioBuffer to at most 4096 bytes. Returns null when no buffer size is available or
   * initialization fails. It runs from the mMic field initializer, so it also sets the audio
   * fields used later.
   */
  public AudioRecord chooseAudioDevice() {
    int minBufferSize;
    AudioRecord audioRecorder = null;

    mSampleRate = 44100; // Hz
    mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
    mAudioChannels = 2;
    int audioChannels = AudioFormat.CHANNEL_IN_STEREO;

    minBufferSize = AudioRecord.getMinBufferSize(mSampleRate, audioChannels, mAudioFormat);
    // twice the minimum buffer size, in bytes
    minBufferSize *= 2;
    // getMinBufferSize returns a negative error code on failure, which stays non-positive when
    // doubled.
    if (minBufferSize <= 0) {
      Log.e(TAG, "Can not get buffer size");
      return audioRecorder;
    }

    audioRecorder = new AudioRecord(MediaRecorder.AudioSource.MIC, mSampleRate, audioChannels, mAudioFormat, minBufferSize);
    if (audioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
      Log.e(TAG, "initialize the mic failed.");
      audioRecorder.release();
      return null;
    }

    // Example: a minimum of 3584 doubled to 7168 gives a 4096-byte read block, which is 1024
    // stereo 16-bit frames, about 23 ms at 44100 Hz.
    if (mAudioFormat == AudioFormat.ENCODING_PCM_FLOAT) {
      minBufferSize = Math.min(8192, minBufferSize);
    } else {
      minBufferSize = Math.min(4096, minBufferSize);
    }
    mAudioBuffer = new byte[minBufferSize];

    Log.i(TAG, String.format("mic open rate=%dHZ, channels=%d, state=%d", mSampleRate, mAudioChannels, audioRecorder.getState()));

    return audioRecorder;
  }
}
