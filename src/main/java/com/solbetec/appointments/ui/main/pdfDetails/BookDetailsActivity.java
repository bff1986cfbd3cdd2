/*
 * Builds a request body from the stored e-mail and downloads the response bytes on the io
 * scheduler. Back on the main thread, it writes them to a cache file and starts a viewer for it.
 * Any error along the way, including an exception thrown inside map or openDocument, reaches the
 * error consumer and so ends in failed(), which shows a toast and closes the screen.
 */
package com.solbetec.appointments.ui.main.pdfDetails;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.network.ApiClientSelfServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * The signed-in employee's HR document: fetched through downloadDocument for the user name stored
 * at login, saved in the cache and handed to the device's PDF viewer through the FileProvider of
 * the manifest. The screen closes itself once the viewer has it, or after an error message.
 */
public class BookDetailsActivity extends AppCompatActivity {

    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_details);
        HashMap<String, String> body = new HashMap<>();
        body.put("username", ((MvpApp) getApplication()).getDataManager().getEmailClient());
        // bytes() reads the whole body into memory on the io thread, so the main thread only
        // receives the finished array.
        disposable = ApiClientSelfServices.getInstance().downloadDocument(body)
                .map(response -> response.body().bytes())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openDocument, throwable -> failed());
    }

    private void openDocument(byte[] pdf) throws IOException {
        // The name is fixed, so each download overwrites the previous file in the cache directory.
        File file = new File(getCacheDir(), "hr_document.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(pdf);
        }
        Intent view = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".documents", file), "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(view);
            finish();
        } catch (ActivityNotFoundException e) {
            failed();
        }
    }

    private void failed() {
        Toast.makeText(this, R.string.document_error, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late answer from writing the file or starting the viewer after the
        // screen is gone.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
