/* Stand-in for the MSA device-id SDK's native library libmsaoaidsec.so, which App.onCreate loads
 * with System.loadLibrary. The SDK's Java side is a stand-in too, so the library holds nothing. */
void msaoaidsec_stand_in(void) {}
