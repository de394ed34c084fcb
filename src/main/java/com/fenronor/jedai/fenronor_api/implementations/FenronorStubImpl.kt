package com.fenronor.jedai.fenronor_api.implementations

// Stub implementation that relies entirely on the interface's default members.
internal class FenronorStubImpl : FenronorImplementationAPI
