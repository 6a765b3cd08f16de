/*
 * Exposes the inherited base Flutter plugin behaviour through a final class that adds no members.
 */
package no.brarania.dalravio_service;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import dalravio.mobile_sdk_flutter_binding.BaseDalravioFlutterPlugin;

public final class DalravioServicePlugin extends BaseDalravioFlutterPlugin implements FlutterPlugin {}
