package com.ralnevio.documentreader.api;

import android.os.AsyncTask;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.params.ImageInputParam;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import java.util.Map;

/**
 * Asynchronous task that passes the frame to the {@link DocumentReader#Instance()} for processing.
 */
class RecognitionTask extends AsyncTask<Void, Object, Map<String, Object>> {

	/**
	 * Exactly one of frame and coreImageData is set, depending on which constructor ran;
	 * doInBackground tries frame first.
	 */
	private byte[] frame;
	private ImageInputParam imageInputParam;
	private DocumentReader.DocumentReaderCompletion completion;
	private int command;
	private boolean isFinished;
	private CoreImageData[] coreImageData;
	private long start;

	static final String NOT_INITIALIZED = "Not initialized";
	private static final String IMAGE_INPUT_PARAMS_ARE_NULL = "ImageInputParams are null";
	static final String FRAME_PASSED_IS_NULL = "Frame passed in is null";
	private static final String IMAGE_INPUT_PARAMS_ARE_WRONG = "ImageInputParams are wrong";

	/**
	 * Creates a new instance of the RecognitionTask.
	 *
	 * @param frame           the input frame to analyze
	 * @param imageInputParam the input parameters. See {@link ImageInputParam} for details
	 * @param callback        the callback to receive output data. See {@link DocumentReader.DocumentReaderCompletion} for details
	 * @param command         the command to process.
	 */
	RecognitionTask(
			byte[] frame,
			ImageInputParam imageInputParam,
			int command,
			DocumentReader.DocumentReaderCompletion callback) {
		this.frame = frame;
		this.imageInputParam = imageInputParam;
		this.completion = callback;
		this.command = command;
		RegulaLog.d("******************** Recognition task created ********************");
		// Start time of the whole task; onPostExecute logs the total time elapsed since this
		// point.
		this.start = System.currentTimeMillis();
	}

	/**
	 * Creates a new instance of the RecognitionTask.
	 *
	 * @param coreImageData   the array of input frames to analyze
	 * @param imageInputParam the input parameters. See {@link ImageInputParam} for details
	 * @param callback        the callback to receive output data. See {@link DocumentReader.DocumentReaderCompletion} for details
	 * @param command         the command to process.
	 */
	RecognitionTask(
			CoreImageData[] coreImageData,
			ImageInputParam imageInputParam,
			int command,
			DocumentReader.DocumentReaderCompletion callback) {
		this.coreImageData = coreImageData;
		this.imageInputParam = imageInputParam;
		this.completion = callback;
		this.command = command;
		isFinished = false;
		RegulaLog.d("******************** Recognition task created ********************");
		this.start = System.currentTimeMillis();
	}

	public boolean isFinished() {
		return isFinished;
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		// Runs on the UI thread. Every publishProgress call here passes its values in the order
		// (Integer code, DocumentReaderResults, String message), so these casts match.
		completion.onCompleted((Integer) values[0], (DocumentReaderResults) values[1], (String) values[2]);
	}

	@Override
	protected Map<String, Object> doInBackground(Void... params) {

		// Returning null makes onPostExecute skip delivery, so this error is reported only once.
		if (!DocumentReader.Instance().documentReaderIsReady) {
			RegulaLog.d("Process: Started frame processing");
			RegulaLog.d(NOT_INITIALIZED);
			publishProgress(3, null, NOT_INITIALIZED);
			return null;
		}

		//Check the inputs validity
		if (frame == null && coreImageData == null) {
			RegulaLog.d(FRAME_PASSED_IS_NULL);
			publishProgress(3, DocumentReader.Instance().documentReaderResults, FRAME_PASSED_IS_NULL);
			return null;
		}
		if (imageInputParam == null) {
			RegulaLog.d(IMAGE_INPUT_PARAMS_ARE_NULL);
			publishProgress(3, DocumentReader.Instance().documentReaderResults, IMAGE_INPUT_PARAMS_ARE_NULL);
			return null;
		} else {
			// A zero or negative width or height is rejected.
			if (!(imageInputParam.width > 0 && imageInputParam.height > 0)) {
				RegulaLog.d("Image width or height is 0");
				publishProgress(3, DocumentReader.Instance().documentReaderResults, IMAGE_INPUT_PARAMS_ARE_WRONG);
				return null;
			}
		}

		RegulaLog.d("Process: Input checks done, processing started");
		long startProcessTime = System.currentTimeMillis();
		String rawJson;
		try {
			//Process the data
			if (frame != null) {
				RegulaLog.d("Process: one frame");
				rawJson = DocumentReader.Instance().process(frame, imageInputParam, command);
			} else {
				RegulaLog.d("Process: more than one image");
				rawJson = DocumentReader.Instance().process(coreImageData, imageInputParam, command);
			}
			RegulaLog.d("Process: processing finished in: " + (System.currentTimeMillis() - startProcessTime) + " ms");
			RegulaLog.d("Process, result: " + rawJson);
		} catch (Exception e) {
			// The exception message may be null and is passed through unchanged.
			publishProgress(3, DocumentReader.Instance().documentReaderResults, e.getMessage());
			return null;
		}
		//parse response
		RegulaLog.d("Parsing results started");
		long startParseTime = System.currentTimeMillis();
		// Any result map returned here must hold an Integer under "action", which onPostExecute
		// unboxes.
		Map<String, Object> result = DocumentReader.Instance().parseResults(rawJson);
		RegulaLog.d("Parsing results finished in: " + (System.currentTimeMillis() - startParseTime) + " ms");
		return result;
	}

	@Override
	protected void onPostExecute(Map<String, Object> map) {
		super.onPostExecute(map);
		// Set before the null check, so tasks that failed also count as finished.
		isFinished = true;
		// Errors were already reported from doInBackground
		if (map == null) {
			return;
		}
		int nextAction = (int) map.get("action");
		String error = null;
		if (map.containsKey("error")) {
			error = (String) map.get("error");
		}
		DocumentReaderResults docReaderResults = null;
		if (map.containsKey("docReaderResults")) {
			docReaderResults = (DocumentReaderResults) map.get("docReaderResults");
		}
		// The stored results are replaced even when the map has none. Later error reports then
		// carry null.
		DocumentReader.Instance().documentReaderResults = docReaderResults;
		completion.onCompleted(nextAction, docReaderResults, error);
		// References are dropped after the single delivery; the task is not meant to be run again.
		frame = null;
		completion = null;
		RegulaLog.d("********************Recognition task finished in: " + (System.currentTimeMillis() - start) + " ms********************");
	}
}
