/*
 * Empty view model with no state or methods of its own.
 */
package viewmodel

import androidx.lifecycle.ViewModel

class Tab1ViewModel : ViewModel()
