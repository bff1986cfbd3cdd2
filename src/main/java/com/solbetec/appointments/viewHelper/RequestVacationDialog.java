/*
 * The constructor only stores the models and the listener. showCustomDialog builds a new view each
 * time it is called and keeps the resulting AlertDialog in alertDialog, where cancellDialog finds
 * it.
 */
package com.solbetec.appointments.viewHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solbetec.appointments.R;
import com.solbetec.appointments.model.EmployeeLoginModel;
import com.solbetec.appointments.model.EmployeeVacationDetailsModel;
import com.solbetec.appointments.model.TeamWorkModel;
import com.solbetec.appointments.ui.main.employeeVacationDetails.SendVacationListner;

/**
 * Asks for the reply to a team member's leave request that is being refused; its send button
 * hands the reply to the listener, which closes the dialog with cancellDialog().
 */
public class RequestVacationDialog {

    final Context context;
    final EmployeeVacationDetailsModel vacationModel;
    final EmployeeLoginModel employeeLoginModel;
    final TeamWorkModel teamWorkModel;
    final SendVacationListner listner;
    /**
     * Set only by showCustomDialog, so cancellDialog needs a prior show.
     */
    AlertDialog alertDialog;

    public RequestVacationDialog(Context context, EmployeeVacationDetailsModel vacationModel, EmployeeLoginModel employeeLoginModel,
                                 TeamWorkModel teamWorkModel, SendVacationListner listner) {
        this.context = context;
        this.vacationModel = vacationModel;
        this.employeeLoginModel = employeeLoginModel;
        this.teamWorkModel = teamWorkModel;
        this.listner = listner;
    }

    public void showCustomDialog() {
        // Inflated with no parent because the AlertDialog supplies its own container through
        // setView.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.request_vacation_dialog, null);
        ((TextView) dialogView.findViewById(R.id.text_view)).setText(context.getString(R.string.refuse_reply_title,
                vacationModel.getVacationType(), teamWorkModel.getEmployeeName()));
        EditText replyEditText = dialogView.findViewById(R.id.reply_edit_text);
        // The reply is read when send is pressed, not when the dialog opens; an empty field is
        // passed on as an empty string.
        dialogView.findViewById(R.id.send_button).setOnClickListener(v ->
                listner.sendVacation(vacationModel, employeeLoginModel, teamWorkModel, replyEditText.getText().toString()));
        // Built without a title or buttons, so the layout's own send button is the only action
        // besides dismissing with Back or an outside touch.
        alertDialog = new AlertDialog.Builder(context).setView(dialogView).create();
        alertDialog.show();
    }

    public void cancellDialog() {
        alertDialog.dismiss();
    }
}
