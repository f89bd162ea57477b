package o;

import androidx.media3.common.util.Assertions;
import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * Changes tempo by skipping or repeating whole pitch periods, then resamples by pitchRatio *
 * pitch. All buffers hold interleaved 16-bit samples, one per channel per frame, and every count
 * named "FrameCount" is in frames.
 */
final class SpeedPitchProcessor {
  private final int channels;
  private final int sampleRate;
  private final float speed;
  private final float pitch;
  private final float pitchRatio;
  private final int maxRequiredFrameCount;
  private final int minPeriod;
  private final int maxPeriod;
  private final short[] downSampleBuffer;

  private short[] inputBuffer;
  private int inputFrameCount;
  private short[] outputBuffer;
  private int outputFrameCount;
  private short[] pitchBuffer;
  private int pitchFrameCount;
  private int oldRatePosition;
  private int newRatePosition;
  private int remainingCopyFrameCount;
  private int prevMinDiff;
  private int minDiff;
  private int maxDiffPeriod;
  private int prevPeriod;

  public SpeedPitchProcessor(
      int inputSampleRateHz, int channelCount, float speed, float pitch, int outputSampleRateHz) {
    this.sampleRate = inputSampleRateHz;
    this.channels = channelCount;
    this.speed = speed;
    this.pitch = pitch;
    pitchRatio = (float) inputSampleRateHz / outputSampleRateHz;
    // Pitch periods between 1/400 s and 1/65 s are searched.
    minPeriod = inputSampleRateHz / 400;
    // At 44100 Hz, minPeriod is 110 and maxPeriod is 678 frames.
    maxPeriod = inputSampleRateHz / 65;
    // This window fits two of the longest periods, because findPeriod compares a period with the
    // one after it. At 44100 Hz it is 1356 frames.
    maxRequiredFrameCount = 2 * maxPeriod;
    // The period search works on mono data, so this holds frames, not frames * channels.
    downSampleBuffer = new short[maxRequiredFrameCount];
    int maxFrameCount = maxRequiredFrameCount * channelCount;
    inputBuffer = new short[maxFrameCount];
    outputBuffer = new short[maxFrameCount];
    pitchBuffer = new short[maxFrameCount];
  }

  /**
   * Returns the size of the current input in bytes.
   */
  public int availableInputBytes() {
    return inputFrameCount * channels * 2;
  }

  /**
   * Queues the remaining frames of {@code buffer} and advances its position past them.
   */
  public void putInput(ShortBuffer buffer) {
    // Only whole frames are taken, and trailing samples of a partial frame stay in buffer.
    int inputFrameCount = buffer.remaining() / channels;
    inputBuffer = ensureCapacity(inputBuffer, this.inputFrameCount, inputFrameCount);

    int samplesToCopy = inputFrameCount * channels;
    buffer.get(inputBuffer, this.inputFrameCount * channels, samplesToCopy * 2 / 2);
    this.inputFrameCount += inputFrameCount;
    adjustTempo();
  }

  /**
   * Returns the size of the current output in bytes.
   */
  public int availableOutputBytes() {
    return outputFrameCount * channels * 2;
  }

  /**
   * Copies the current output and advances its position.
   */
  public void getOutput(ShortBuffer buffer) {
    // Only whole frames that fit are written, and the rest is shifted to the front for the next
    // call.
    int framesToOutput = Math.min(buffer.remaining() / channels, outputFrameCount);
    buffer.put(outputBuffer, 0, framesToOutput * channels);
    outputFrameCount -= framesToOutput;
    System.arraycopy(
        outputBuffer, framesToOutput * channels, outputBuffer, 0, outputFrameCount * channels);
  }

  public void flush() {
    // This is the output still expected from the queued input: tempo divides it by speed / pitch
    // and resampling by pitchRatio * pitch. With speed 2, pitch 1 and pitchRatio 1, 1000 queued
    // input frames add 500.
    int framesToWrite = outputFrameCount
        + (int) ((inputFrameCount / (speed / pitch) + pitchFrameCount) / (pitchRatio * pitch) + 0.5f);
    // Pad the input with silence so that all of it gets processed.
    inputBuffer =
        ensureCapacity(inputBuffer, inputFrameCount, inputFrameCount + 2 * maxRequiredFrameCount);
    // processLoop stops while fewer than maxRequiredFrameCount frames lie ahead, so silence is
    // appended to push the real input through.
    for (int xSample = 0; xSample < 2 * maxRequiredFrameCount * channels; xSample++) {
      inputBuffer[inputFrameCount * channels + xSample] = 0;
    }
    inputFrameCount += 2 * maxRequiredFrameCount;
    adjustTempo();
    // Throw away any extra frames we generated.
    if (outputFrameCount > framesToWrite) {
      outputFrameCount = framesToWrite;
    }
    // The period history and the resampling positions are kept here; clear() resets them too.
    inputFrameCount = remainingCopyFrameCount = pitchFrameCount = 0;
  }

  public void clear() {
    inputFrameCount = 0;
    outputFrameCount = 0;
    pitchFrameCount = 0;
    oldRatePosition = 0;
    newRatePosition = 0;
    remainingCopyFrameCount = 0;
    prevMinDiff = 0;
    minDiff = 0;
    maxDiffPeriod = 0;
    prevPeriod = 0;
  }

  /** Returns {@code buffer}, or a larger copy of it if it cannot hold additionalFrames more frames. */
  private short[] ensureCapacity(short[] buffer, int frameCount, int additionalFrames) {
    int frameCapacity = buffer.length / channels;
    if (frameCount + additionalFrames <= frameCapacity) {
      return buffer;
    }
    // Growth is 1.5x plus the request, so 100 frames needing 30 more than fit grows to 180 frames.
    int newFrameCapacity = 3 * frameCapacity / 2 + additionalFrames;
    return Arrays.copyOf(buffer, newFrameCapacity * channels);
  }

  /** Shifts toTrim frames from the front of the input buffer. */
  private void removeInput(int toTrim) {
    int remainingFrames = inputFrameCount - toTrim;
    System.arraycopy(inputBuffer, toTrim * channels, inputBuffer, 0, remainingFrames * channels);
    inputFrameCount = remainingFrames;
  }

  /**
   * Copies contiguous frames from {@code buffer} into the output queue.
   *
   * @param buffer The buffer to copy from.
   * @param startFrame Starting frame of the buffer to copy.
   * @param frameCount Number of frames to copy.
   */
  private void appendOutput(short[] buffer, int startFrame, int frameCount) {
    outputBuffer = ensureCapacity(outputBuffer, outputFrameCount, frameCount);
    System.arraycopy(buffer, startFrame * channels, outputBuffer, outputFrameCount * channels,
        frameCount * channels);
    outputFrameCount += frameCount;
  }

  /**
   * Copies contiguous frames from the input buffer to the output buffer, at most as many as are
   * still left to copy.
   *
   * @param startFrame Starting frame of the buffer to copy.
   * @return The number of frames copied to output.
   */
  private int moveOneChunk(int startFrame) {
    // A chunk never exceeds maxRequiredFrameCount, and processLoop keeps that many frames ahead of
    // startFrame, so the read stays inside the queued input.
    int count = Math.min(maxRequiredFrameCount, remainingCopyFrameCount);
    appendOutput(inputBuffer, startFrame, count);
    remainingCopyFrameCount -= count;
    return count;
  }

  private void downsample(short[] buffer, int startFrame, int skipFrames) {
    // Each output value averages skipFrames frames across all channels, giving mono. At 44100 Hz
    // stereo with skipFrames 11, each value averages 22 samples, and 1356 / 11 = 123 values are
    // written. With skipFrames 1 this only mixes the channels down.
    int downframeCount = maxRequiredFrameCount / skipFrames;
    int sample = channels * startFrame;
    int sampleStep = skipFrames * channels;
    for (int xSample = 0; xSample < downframeCount; xSample++) {
      int value = 0;
      for (int xSkip = 0; xSkip < sampleStep; xSkip++) {
        value += buffer[sample + xSkip + xSample * sampleStep];
      }
      value /= sampleStep;
      downSampleBuffer[xSample] = (short) value;
    }
  }

  /**
   * Returns the period in the given range whose samples differ least from those one period later,
   * and stores the smallest and largest average differences.
   */
  private int findPeriod(short[] buffer, int startFrame, int startMinPeriod, int endMaxPeriod) {
    // Indices step by one sample, so buffer must be mono here: either mono input or
    // downSampleBuffer with startFrame 0.
    int bestPeriod = 0;
    int worstPeriod = 255;
    int minDiff = 1;
    int maxDiff = 0;
    for (int period = startMinPeriod; period <= endMaxPeriod; period++) {
      int diff = 0;
      for (int i = 0; i < period; i++) {
        int sVal = buffer[startFrame * channels + i];
        int pVal = buffer[startFrame * channels + period + i];
        diff += Math.abs(sVal - pVal);
      }
      // This compares diff / period without dividing, by cross-multiplying. Because bestPeriod
      // starts at 0, the first period is always taken as best.
      if (diff * bestPeriod < minDiff * period) {
        minDiff = diff;
        bestPeriod = period;
      }
      // If every diff is 0, worstPeriod stays 255 and maxDiffPeriod ends at 0.
      if (diff * worstPeriod > maxDiff * period) {
        maxDiff = diff;
        worstPeriod = period;
      }
    }
    // These store average per-sample differences, truncated by integer division.
    this.minDiff = minDiff / bestPeriod;
    maxDiffPeriod = maxDiff / worstPeriod;
    return bestPeriod;
  }

  /**
   * Returns whether the previous period should be used instead of the one just found.
   */
  private boolean isStable(int minDiff, int maxDiff) {
    // True means "reuse prevPeriod". There is nothing to reuse without a previous period, and a
    // zero difference is a perfect match.
    if (minDiff == 0 || this.prevPeriod == 0) {
      return false;
    }
    // A clear contrast between the best and worst period makes the new value trusted.
    if (maxDiff > minDiff * 3) {
      return false;
    }
    // The previous period is kept only if the best match got more than 1.5 times worse.
    return minDiff * 2 > prevMinDiff * 3;
  }

  private int computePeriod(short[] buffer, int startFrame) {
    int minPeriod = this.minPeriod;
    int maxPeriod = this.maxPeriod;

    // Downsample when the sample rate is above 4 kHz.
    int skipFrames = (sampleRate > 4000) ? sampleRate / 4000 : 1;
    int period;
    if (channels == 1 && skipFrames == 1) {
      period = findPeriod(buffer, startFrame, minPeriod, maxPeriod);
    } else {
      downsample(buffer, startFrame, skipFrames);
      period = findPeriod(downSampleBuffer, 0, minPeriod / skipFrames, maxPeriod / skipFrames);
      if (skipFrames != 1) {
        // In this case, we are down sampling, so search in the neighbourhood of the value
        // previously found.
        int newMinPeriod = period * skipFrames - skipFrames * 4;
        int newMaxPeriod = period * skipFrames + skipFrames * 4;

        // Make sure the min and max periods are still within the allowed range.
        if (newMinPeriod < minPeriod) {
          newMinPeriod = minPeriod;
        }
        if (newMaxPeriod > maxPeriod) {
          newMaxPeriod = maxPeriod;
        }
        if (channels == 1) {
          period = findPeriod(buffer, startFrame, newMinPeriod, newMaxPeriod);
        } else {
          // With skipFrames 1, downsample only mixes the channels to mono at full rate.
          downsample(buffer, startFrame, 1);
          period = findPeriod(downSampleBuffer, 0, newMinPeriod, newMaxPeriod);
        }
      }
    }

    int result = period;
    if (isStable(minDiff, maxDiffPeriod)) {
      result = prevPeriod;
    }
    // The raw period found is remembered, not the substituted one, together with the stored
    // minDiff from findPeriod.
    prevMinDiff = minDiff;
    prevPeriod = period;
    return result;
  }

  /**
   * Overlap two sound segments, ramp the volume of one down, while ramping the other one from zero
   * up, and add them, storing the result at the output.
   */
  private static void crossFade(
      int frameCount,
      int channelCount,
      short[] out,
      int outOffset,
      short[] rampDown,
      int rampDownOffset,
      short[] rampUp,
      int rampUpOffset) {
    for (int xChannel = 0; xChannel < channelCount; ++xChannel) {
      int o = outOffset * channelCount + xChannel;
      int u = rampUpOffset * channelCount + xChannel;
      int d = rampDownOffset * channelCount + xChannel;
      for (int xSample = 0; xSample < frameCount; ++xSample) {
        // Weights always sum to frameCount. With frameCount 4 at xSample 1, the output is (3 *
        // down + 1 * up) / 4.
        out[o] = (short) ((rampDown[d] * (frameCount - xSample) + rampUp[u] * xSample) / frameCount);
        o += channelCount;
        d += channelCount;
        u += channelCount;
      }
    }
  }

  /**
   * Cross-fades a pitch period into the next one and writes the result to the output, so that one
   * period of input is skipped.
   */
  private int insertFromInput(short[] newBuffer, int newStartFrame, float speed,
      int period) {

    int frameCount;
    // Input used is period + frameCount and output is frameCount. Speed 3 with period 100 uses 150
    // frames and writes 50.
    if (speed >= 2.0f) {
      frameCount = (int) (period / (speed - 1.0f));
    } else {
      frameCount = period;
      // Below speed 2, whole periods are also copied unchanged. Speed 1.5 with period 100 sets 100
      // copy frames, so 300 frames in give 200 out.
      remainingCopyFrameCount = (int) (period * (2.0f - speed) / (speed - 1.0f));
    }
    outputBuffer = ensureCapacity(outputBuffer, outputFrameCount, frameCount);
    crossFade(
        frameCount,
        channels,
        outputBuffer,
        outputFrameCount,
        newBuffer,
        newStartFrame,
        newBuffer,
        newStartFrame + period);
    outputFrameCount += frameCount;
    return frameCount;
  }

  /**
   * Copies a pitch period to the output and appends a cross-fade from the next period back into
   * it, so that one period is repeated.
   */
  private int insertFromOutput(
      short[] ramp1Buffer, int ramp1StartFrame, float speed, int period) {
    int frameCount;
    // Input used is frameCount and output is period + frameCount. Speed 0.25 with period 100 gives
    // 33 frames in and 133 out.
    if (speed < 0.5f) {
      frameCount = (int) (period * speed / (1.0f - speed));
    } else {
      frameCount = period;
      // Speed 0.75 with period 100 sets 200 copy frames, so 300 frames in give 400 out.
      remainingCopyFrameCount = (int) (period * (2.0f * speed - 1.0f) / (1.0f - speed));
    }

    int outputFrameCount = frameCount + period;
    outputBuffer = ensureCapacity(outputBuffer, this.outputFrameCount, outputFrameCount);
    System.arraycopy(ramp1Buffer, ramp1StartFrame * channels, outputBuffer,
        this.outputFrameCount * channels, period * channels);

    // Compute the ramp part and store it at the end of the output buffer.
    crossFade(
        frameCount,
        channels,
        outputBuffer,
        this.outputFrameCount + period,
        ramp1Buffer,
        ramp1StartFrame + period,
        ramp1Buffer,
        ramp1StartFrame);
    this.outputFrameCount += outputFrameCount;
    return frameCount;
  }

  /**
   * Changes the speed of the queued input by skipping or repeating pitch periods.
   */
  private void processLoop(float speedRate) {
    int originalInputFrameCount = inputFrameCount;
    // With less than one window queued, nothing is processed and the input is kept.
    if (originalInputFrameCount < maxRequiredFrameCount) {
      return;
    }
    int key = 0; // Current frame position in the input buffer.
    do {
      int segmentNumFrames;
      if (remainingCopyFrameCount > 0) {
        segmentNumFrames = moveOneChunk(key);
      } else {
        int period = computePeriod(inputBuffer, key);
        // processLoop is only reached when speedRate differs from 1 by more than 0.00001.
        if (speedRate > 1.0) {
          // The skipped period is counted as consumed on top of the cross-faded frames.
          segmentNumFrames = period + insertFromInput(inputBuffer, key, speedRate, period);
        } else {
          segmentNumFrames = insertFromOutput(inputBuffer, key, speedRate, period);
        }
      }
      key += segmentNumFrames;
    } while (key + maxRequiredFrameCount <= originalInputFrameCount);
    removeInput(key);
  }

  /**
   * Moves the output appended since startFrame into pitchBuffer and truncates the output back to
   * startFrame, so it can be resampled.
   */
  private void appendPending(int startFrame) {
    int toAppend = outputFrameCount - startFrame;
    pitchBuffer = ensureCapacity(pitchBuffer, pitchFrameCount, toAppend);
    System.arraycopy(outputBuffer, startFrame * channels, pitchBuffer, pitchFrameCount * channels,
        toAppend * channels);
    outputFrameCount = startFrame;
    pitchFrameCount += toAppend;
  }

  /**
   * Drops consumed frames from the front of pitchBuffer.
   */
  private void removePending(int framesToRemove) {
    if (framesToRemove == 0) {
      return;
    }
    System.arraycopy(
        pitchBuffer,
        framesToRemove * channels,
        pitchBuffer,
        0,
        (pitchFrameCount - framesToRemove) * channels);
    pitchFrameCount -= framesToRemove;
  }

  /**
   * Linearly interpolates between the sample at {@code inPos} and the sample of the same channel in
   * the next frame, according to the current old and new rate positions.
   */
  private short interpolate(short[] in, int inPos, int oldSampleRate, int newSampleRate) {
    short left = in[inPos];
    short right = in[inPos + channels];
    // Positions are scaled by the other rate so they compare as integers without floating point.
    int position = newRatePosition * oldSampleRate;
    int leftPosition = oldRatePosition * newSampleRate;
    int rightPosition = (oldRatePosition + 1) * newSampleRate;
    int ratio = rightPosition - position;
    int width = rightPosition - leftPosition;
    return (short) ((ratio * left + (width - ratio) * right) / width);
  }

  private void resample(float speedRate, int originalOutputFrameCount) {
    if (outputFrameCount == originalOutputFrameCount) {
      // No new frames have been appended, we do not need to scale to a new sampling rate.
      return;
    }
    int oldSampleRate = sampleRate;
    int newSampleRate = (int) (sampleRate / speedRate);
    // Both rates are halved until they are at most 16384, so that products with positions stay
    // within int while keeping the ratio roughly. For example, 44100 and 22050 become 11025 and
    // 5512.
    while (oldSampleRate > 16384
        || newSampleRate > 16384) {
      oldSampleRate /= 2;
      newSampleRate /= 2;
    }

    appendPending(originalOutputFrameCount);
    // Find and place in the output buffer the input pitch periods with the new ratio.
    int in = 0;
    int currentNumFrames = pitchFrameCount;
    // The last frame stays pending, because interpolate reads the frame after in.
    while (in < currentNumFrames - 1) {
      while ((oldRatePosition + 1) * newSampleRate > newRatePosition * oldSampleRate) {
        outputBuffer = ensureCapacity(outputBuffer, outputFrameCount, 1);
        for (int intChannel = 0; intChannel < channels; ++intChannel) {
          short newSample = interpolate(pitchBuffer, in * channels + intChannel, oldSampleRate,
              newSampleRate);
          outputBuffer[outputFrameCount * channels + intChannel] = newSample;
        }
        newRatePosition++;
        outputFrameCount++;
      }

      oldRatePosition++;
      // Positions wrap after oldSampleRate input frames, which keeps them below the scaled rates.
      if (oldRatePosition == oldSampleRate) {
        oldRatePosition = 0;
        Assertions.checkState(newRatePosition == newSampleRate);
        newRatePosition = 0;
      }
      in++;
    }
    removePending(in);
  }

  private void adjustTempo() {
    int originalOutputFrameCount = outputFrameCount;
    // Pitch is raised by changing tempo by speed / pitch and then resampling by pitch. With speed
    // 1 and pitch 2, tempo 0.5 doubles the length, and resampling by 2 halves it again at double
    // pitch.
    double speedRate = speed / pitch;
    double rate = pitchRatio * pitch;
    if (speedRate > 1.00001 || speedRate < 0.99999) {
      processLoop((float) speedRate);
    } else {
      // Just copy the samples to the output buffer if speedRate is 1.
      appendOutput(inputBuffer, 0, inputFrameCount);
      inputFrameCount = 0;
    }
    // This is an exact comparison, so any rate other than exactly 1 resamples.
    if (rate != 1.0f) {
      resample((float) rate, originalOutputFrameCount);
    }
  }
}
